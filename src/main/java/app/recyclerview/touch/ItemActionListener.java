/*
 * Callback contract for ItemTouchCallback: onItemMove answers each drag step with a boolean, and
 * onItemSwiped receives the swiped holder.
 */
package app.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemActionListener {

    boolean onItemMove(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder);

}
