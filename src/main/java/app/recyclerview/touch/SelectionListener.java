/*
 * Receives a holder with its ItemTouchHelper action state, including the final idle state.
 */
package app.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface SelectionListener {

    void onStateChanged(RecyclerView.ViewHolder viewHolder, int actionState);

}
