/*
 * Draws horizontal divider bars between the rows of a vertical list. getItemOffsets reserves space
 * above or below each row, and onDraw paints a bar of the same height into exactly that space, so
 * both must use the same position rules. Sizes are turned into pixels once, in the constructor.
 */
package com.vallavik.editor.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description  列表分割线: height, left and right margins in dp; a line above the first row and
 * below the last one only when asked.
 */
public class ListSpaceDivider extends AbsSpaceDivider {
    public int height;
    public int marginLeft;
    public int marginRight;
    public boolean showFirst;
    public boolean showLast;
    public Paint paint = new Paint();

    public ListSpaceDivider(double heightDp, int color, float marginLeftDp, float marginRightDp,
                            boolean isColorRes, boolean showFirst, boolean showLast) {
        super(color, isColorRes);
        // Raised to at least 1 px so that a very small dp height still shows a line.
        this.height = Math.max(1, dpToPx((float) heightDp));
        this.marginLeft = dpToPx(marginLeftDp);
        this.marginRight = dpToPx(marginRightDp);
        this.showFirst = showFirst;
        this.showLast = showLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        outRect.top = pos == 0 && showFirst ? height : 0;
        // Every row but the last gets a bar below it. For example, with 3 items rows 0 and 1 get
        // one, and row 2 gets one only when showLast is set.
        outRect.bottom = pos < count - 1 || showLast ? height : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        paint.setColor(getColor(parent.getContext()));
        int left = parent.getPaddingLeft() + marginLeft;
        // Bars span the list's width inside its padding, narrowed further by the two margins.
        int right = parent.getWidth() - parent.getPaddingRight() - marginRight;
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == 0 && showFirst) {
                c.drawRect(left, child.getTop() - height, right, child.getTop(), paint);
            }
            if (pos < count - 1 || showLast) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + height, paint);
            }
        }
    }
}
