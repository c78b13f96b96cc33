/*
 * Supplies drag and swipe direction masks, which ItemTouchCallback.getMovementFlags packs with
 * makeMovementFlags in place of its layout-based defaults.
 */
package app.recyclerview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface MovementFlagsProvider {

    int getDragFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    int getSwipeFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
