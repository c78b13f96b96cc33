/*
 * Clips an ImageView to a rectangle whose four rounded corners can each have their own size, read
 * from XML. readAttributes fills the radii once in the constructor, onLayout caches the view size,
 * and onDraw builds a clip path from both before the normal image drawing.
 */
package info.cc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.resources.StyleableIds;

public class CustomRoundAngleImageView extends ImageView {
    public int radius;//默认普通圆角的大小
    public int leftTopRadius, rightTopRadius, rightBottomRadius, leftBottomRadius;
    public int viewWidth, viewHeight;

    public int defaultRadius = 0;

    public CustomRoundAngleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    /**
     * 获得自定义的样式属性
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Below API 18 the view draws in software, because clipPath on a hardware canvas is only
        // supported from that level.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.Custom_Round_Image_View);
        // radius is the shared fallback for every corner. Any corner that resolves to
        // defaultRadius (0) takes radius afterwards, so a corner written as 0dp stays rounded
        // while radius is non-zero: radius 8dp with left_top_radius 0dp gives 8dp.
        radius = a.getDimensionPixelOffset(StyleableIds.Custom_Round_Image_View_radius, defaultRadius);

        leftTopRadius = a.getDimensionPixelOffset(StyleableIds.Custom_Round_Image_View_left_top_radius, defaultRadius);
        rightTopRadius = a.getDimensionPixelOffset(StyleableIds.Custom_Round_Image_View_right_top_radius, defaultRadius);
        rightBottomRadius = a.getDimensionPixelOffset(StyleableIds.Custom_Round_Image_View_right_bottom_radius, defaultRadius);
        leftBottomRadius = a.getDimensionPixelOffset(StyleableIds.Custom_Round_Image_View_left_bottom_radius, defaultRadius);

        //当前四个角有一个角为默认值,则该角值为普通属性的值
        leftTopRadius = defaultRadius == leftTopRadius ? radius : leftTopRadius;
        rightTopRadius = defaultRadius == rightTopRadius ? radius : rightTopRadius;
        rightBottomRadius = defaultRadius == rightBottomRadius ? radius : rightBottomRadius;
        leftBottomRadius = defaultRadius == leftBottomRadius ? radius : leftBottomRadius;

        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The larger radius on each side must fit. Corners 10, 12, 10, 8 (left top, right top,
        // right bottom, left bottom) give maxwidth max(10,8) + max(12,10) = 22 and maxheight
        // max(10,12) + max(8,10) = 22. A smaller view skips clipping and draws square. Width may
        // equal the sum, but height must exceed it.
        int maxwidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int maxheight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        if (viewWidth >= maxwidth && viewHeight > maxheight) {
            // A clockwise outline that starts just after the top left corner; each corner is a
            // quadratic curve with its control point at the rectangle's corner, which approximates
            // a circular arc.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Cached here for onDraw; until the first layout both are 0, so no clipping happens.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
