/*
 * Draws a circle filled with the current color and, when selected, a white check stroke over it.
 * The radius is set during layout from the view's size, and both setters call invalidate so the
 * next onDraw uses the new color or selection.
 */
package com.vallavik.editor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.editor.kit.util.DisplayUtil;

/**
 * Description  自定义颜色圆心选项
 */
public class ColorCircleView extends View {

    // 半径
    public int radius;

    /**
     * Decides in onDraw whether the check mark is drawn.
     */
    public boolean selected;

    public int color;

    public Paint fillPaint;
    public Paint strokePaint;

    public Path checkPath;

    public ColorCircleView(Context context) {
        this(context, null);
    }

    public ColorCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        checkPath = new Path();

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        // The check stroke is 2dp wide, converted through DisplayUtil.
        strokePaint.setStrokeWidth(DisplayUtil.dpToPx(getContext(), 2.0F));
        strokePaint.setColor(Color.WHITE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        fillPaint.setColor(color);

        // Centered at (radius, radius), so on a non-square view the circle touches the top and
        // left edges; before the first layout radius is 0 and nothing shows.
        canvas.drawCircle(radius, radius, radius, fillPaint);

        if (selected) {
            // Reset so the points from earlier draws do not pile up in the reused path.
            checkPath.reset();
            // Offsets are fixed pixels around the center; for example, radius 40 gives points
            // (30,40), (40,50) and (58,30).
            checkPath.moveTo(radius - 10, radius);
            checkPath.lineTo(radius, radius + 10);
            checkPath.lineTo(radius + 18, radius - 10);
            canvas.drawPath(checkPath, strokePaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the shorter side, so a 100x80 view gets radius 40.
        radius = Math.min(getWidth(), getHeight()) / 2;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setSelect(boolean select) {
        this.selected = select;
        invalidate();
    }
}
