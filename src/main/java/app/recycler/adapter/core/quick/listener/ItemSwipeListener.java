/*
 * Callbacks that follow a RecyclerView item swipe from its start, through each movement, to its
 * completion and view reset.
 */
package app.recycler.adapter.core.quick.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSwipeListener {

    void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos);

    void clearView(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos);

    /**
     * Passes a canvas and the holder's current offsets dX and dY while the swipe moves.
     */
    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);
}
