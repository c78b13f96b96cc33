/*
 * Draws a drawable divider after each RecyclerView child, laid out vertically or horizontally.
 * getItemOffsets loads the divider lazily from a resource id and reserves room for it, and onDraw
 * then paints into that room. In the vertical case the divider takes left and right insets, an
 * optional divider above the first row, an optional last one and a per-child filter. Nothing is
 * reserved or drawn until a divider drawable is set or loaded.
 */
package info.cc.view;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultRecyclerViewDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Current orientation. Either {@link RecyclerView#HORIZONTAL} or {@link RecyclerView#VERTICAL}.
     */
    public int orientation;
    /**
     * Drawable to be used for dividers.
     */
    public Drawable divider;
    /**
     * Rect used to hold the dimensions of each divider.
     */
    public Rect decoratedBounds = new Rect();
    /**
     * When this is false, or skipLast is true, the vertical pass leaves out the divider under the
     * last attached child, which is the last visible row rather than the last adapter item.
     */
    public boolean showLastDivider = true;

    public boolean leftInsetEnabled;
    public int leftInset;
    public boolean rightInsetEnabled;
    public int rightInset;
    
    public int dividerResId;
    /** Draws one more divider above the first adapter row. */
    public boolean drawFirst;
    // Older field names (v1 screens): a fallback drawable id, an always-on left inset, no last divider.
    public int dividerDrawableRes;
    public boolean skipFirst;
    public int leftMargin;
    public boolean skipLast;
    
    /**
     * Asked with the child index, not the adapter position; returning false hides that one
     * divider, but its space stays reserved.
     */
    public DividerFilter visibilityFilter;

    /**
     * Only read while divider is still null, so a new id after the first getItemOffsets does not
     * replace a drawable that is already loaded.
     */
    public void setDividerResId(int resId) {
        this.dividerResId = resId;
    }

    public void setDividerDrawable(int resId) {
        setDividerResId(resId);
    }

    public void setDividerResource(int resId) {
        setDividerResId(resId);
    }

    public void setDrawLast(boolean drawLast) {
        setShowLastDivider(drawLast);
    }

    /**
     * Sets the left inset and switches it on in one call.
     */
    public void setInset(int inset) {
        setLeftInset(inset);
        setLeftInsetEnabled(true);
    }

    public void setDrawFirst(boolean drawFirst) {
        this.drawFirst = drawFirst;
    }

    public void setVisibilityFilter(DividerFilter visibilityFilter) {
        this.visibilityFilter = visibilityFilter;
    }

    public void setShowLastDivider(boolean show) {
        showLastDivider = show;
    }


    public void setLeftInset(int inset) {
        leftInset = inset;
    }

    public void setLeftInsetEnabled(boolean flag) {
        leftInsetEnabled = flag;
    }


    public void setRightInset(int inset) {
        rightInset = inset;

    }


    public void setRightInsetEnabled(boolean flag) {
        rightInsetEnabled = flag;

    }

    /**
     * Draws a vertical strip at the right edge of each child's decorated bounds, shifted by its X
     * translation. It spans the full height, or only the padded area when clipToPadding is set.
     * Insets, the first and last flags, and the filter do not apply here.
     */
    public final void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager == null) {
                continue;
            }
            layoutManager.getDecoratedBoundsWithMargins(child, decoratedBounds);
            final int right = decoratedBounds.right
                    + Math.round(child.getTranslationX());
            final int left = right - divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    public final void drawVertical(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int left;
        final int right;
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();

        // leftMargin adds to the optional left inset. Inset 16, leftMargin 0, a right inset of 16
        // and a 360px list without padding give bounds from 16 to 344.
        int inset = (leftInsetEnabled ? leftInset : 0) + leftMargin;
        // Drawn only while the top attached child is adapter position 0, so the extra divider
        // scrolls away with the first row; it fills the top offset that getItemOffsets reserved.
        if (drawFirst && childCount > 0 && parent.getChildAdapterPosition(parent.getChildAt(0)) == 0) {
            final View first = parent.getChildAt(0);
            parent.getDecoratedBoundsWithMargins(first, decoratedBounds);
            final int top = decoratedBounds.top + Math.round(first.getTranslationY());
            divider.setBounds(left + inset, top, rightInsetEnabled ? right - rightInset : right, top + divider.getIntrinsicHeight());
            divider.draw(canvas);
        }
        for (int i = 0; showLastDivider && !skipLast ? i < childCount : i < childCount - 1; i++) {
            if (visibilityFilter != null && !visibilityFilter.shouldDrawDivider(i)) {
                continue;
            }

            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, decoratedBounds);
            // The divider fills the bottom of the reserved offset and follows the child's Y
            // translation: bottom 100 and a 2px divider give 98 to 100.
            final int bottom = decoratedBounds.bottom
                    + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();

            divider.setBounds(left + inset, top, rightInsetEnabled ? right - rightInset : right, bottom);
            divider.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // dividerResId is tried before dividerDrawableRes, each only when positive; a drawable set
        // directly skips both.
        if (divider == null && dividerResId > 0 ) {
            divider = parent.getContext().getDrawable(dividerResId);
        }
        if (divider == null && dividerDrawableRes > 0) {
            divider = parent.getContext().getDrawable(dividerDrawableRes);
        }

        // Without a divider no space is reserved, which matches onDraw drawing nothing.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        // Each row reserves the divider height below it, and adapter position 0 also reserves it
        // above when drawFirst is set; the horizontal case reserves the divider width on the
        // right.
        if (orientation == RecyclerView.VERTICAL) {
            int firstTop = drawFirst && parent.getChildAdapterPosition(view) == 0 ? divider.getIntrinsicHeight() : 0;
            outRect.set(0, firstTop, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        // orientation starts at 0, which is RecyclerView.HORIZONTAL, so lists need
        // setOrientation(VERTICAL) to get row dividers.
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link RecyclerView#HORIZONTAL} or {@link RecyclerView#VERTICAL}
     */
    public void setOrientation(int orientation) {
        if (orientation != RecyclerView.HORIZONTAL && orientation != RecyclerView.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }
    
    public interface DividerFilter {
        boolean shouldDrawDivider(int childIndex);

    }

}
