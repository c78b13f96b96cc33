/*
 * Adapts ItemTouchHelper gestures to pluggable hooks. getMovementFlags takes directions from a
 * MovementFlagsProvider when one is set and otherwise derives them from the layout manager. onMove
 * and onSwiped forward to an ItemActionListener, and the SelectionListener hears each non-idle
 * state from onSelectedChanged and the closing idle state from clearView. onChildDraw fades an
 * item as it is swiped. The listeners and the two switches are plain mutable fields read on every
 * callback, so a change applies from the next gesture.
 */
package app.recyclerview.touch;

import static androidx.recyclerview.widget.ItemTouchHelper.DOWN;
import static androidx.recyclerview.widget.ItemTouchHelper.LEFT;
import static androidx.recyclerview.widget.ItemTouchHelper.RIGHT;
import static androidx.recyclerview.widget.ItemTouchHelper.UP;
import static androidx.recyclerview.widget.RecyclerView.HORIZONTAL;
import static androidx.recyclerview.widget.RecyclerView.VERTICAL;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    public MovementFlagsProvider flagsProvider;
    /**
     * Receives drag moves as well as swipes; when null, onMove refuses every move and onSwiped
     * does nothing.
     */
    public ItemActionListener swipeListener;
    public SelectionListener selectionListener;
    /**
     * Both switches default to false, so swiping and long-press dragging stay off until enabled,
     * whatever the movement flags say.
     */
    public boolean swipeEnabled;
    public boolean longPressDragEnabled;

    public void setSwipeListener(ItemActionListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setFlagsProvider(MovementFlagsProvider flagsProvider) {
        this.flagsProvider = flagsProvider;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    @Override
    public void clearView(final RecyclerView recyclerView, final ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        //选择监听
        if (selectionListener != null) selectionListener.onStateChanged(viewHolder, ItemTouchHelper.ACTION_STATE_IDLE);
    }

    @Override
    public int getMovementFlags(@NonNull final RecyclerView recyclerView, @NonNull final ViewHolder viewHolder) {
        // A provider replaces the layout-based defaults completely.
        if (flagsProvider != null) {
            return makeMovementFlags(
                    flagsProvider.getDragFlags(recyclerView, viewHolder),
                    flagsProvider.getSwipeFlags(recyclerView, viewHolder));
        } else {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so it must be tested first or the
            // linear branch would capture grids. Grid items may be dragged in all four directions
            // and swiped across the scroll axis, for example LEFT|RIGHT in a vertical grid.
            if (layoutManager instanceof GridLayoutManager) {
                return ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL ?
                        makeMovementFlags(UP | DOWN | LEFT | RIGHT, UP | DOWN) :
                        makeMovementFlags(UP | DOWN | LEFT | RIGHT, LEFT | RIGHT);
            } else if (layoutManager instanceof LinearLayoutManager) {
                // A vertical list drags UP|DOWN and swipes LEFT|RIGHT; a horizontal one is the
                // reverse.
                return ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL ?
                        makeMovementFlags(LEFT | RIGHT, UP | DOWN) :
                        makeMovementFlags(UP | DOWN, LEFT | RIGHT);
            } else {
                // Other managers, StaggeredGridLayoutManager among them, get 0 for both masks,
                // which disables both drag and swipe.
                return makeMovementFlags(0, 0);
            }
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //设置是否允许滑动
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //长按拖拽
        return longPressDragEnabled;
    }

    @Override
    public void onChildDraw(@NonNull final Canvas c, @NonNull final RecyclerView recyclerView,
                            @NonNull final ViewHolder viewHolder, final float dX, final float dY, final int actionState,
                            final boolean isCurrentlyActive) {
        // Only swipes fade; drags leave alpha alone. The fade follows the swipe axis: in a
        // vertical list 400 px wide, dX = -100 gives alpha 1 - 100/400 = 0.75, and layout managers
        // that are not linear keep 1.0.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            float alpha = 1.0f;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                switch (((LinearLayoutManager) layoutManager).getOrientation()) {
                    case HORIZONTAL:
                        alpha = 1.0f - Math.abs(dY) / viewHolder.itemView.getHeight();
                        break;
                    case VERTICAL:
                        alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.getWidth();
                        break;
                    default:
                        break;
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Whatever the listener returns decides whether ItemTouchHelper treats the move as done; with
     * no listener the answer is false.
     */
    @Override
    public boolean onMove(@NonNull final RecyclerView recyclerView, @NonNull final ViewHolder source,
                          @NonNull final ViewHolder target) {
        //拖拽交换位置
        return swipeListener != null && swipeListener.onItemMove(source, target);
    }

    @Override
    public void onSelectedChanged(@Nullable final ViewHolder viewHolder, final int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The idle case is skipped here, because ItemTouchHelper may pass a null holder for it;
        // clearView reports idle with the holder instead.
        if (selectionListener != null && actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //选择监听
            selectionListener.onStateChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onSwiped(@NonNull final ViewHolder viewHolder, final int direction) {
        //滑动监听
        if (swipeListener != null) swipeListener.onItemSwiped(viewHolder);
    }

}
