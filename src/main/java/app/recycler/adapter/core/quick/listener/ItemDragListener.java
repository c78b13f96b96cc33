/*
 * Callbacks reporting a RecyclerView item drag as it starts, moves and ends.
 */
package app.recycler.adapter.core.quick.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Receives the dragged holder at position from and the target holder at position to.
     */
    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
