/*
 * Base for RecyclerView item decorations that keeps one color given either as a color resource or
 * as a literal color value. It also gives subclasses a dp-to-pixel helper. getColor turns the
 * stored choice into a color value, resolving a resource only when a context is available.
 */
package com.vallavik.editor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Description   列表项间距抽象基类
 */
public abstract class AbsSpaceDivider extends RecyclerView.ItemDecoration {
    // 分隔线颜色资源
    public int colorRes = -1;
    // 回退颜色:默认透明
    public int fallbackColor = Color.TRANSPARENT;

    /**
     * When isColorRes is false, colorRes stays -1, so getColor always returns the literal value.
     */
    public AbsSpaceDivider(@ColorInt @ColorRes int color, boolean isColorRes) {
        // 如果传入的是颜色资源
        if (isColorRes) {
            colorRes = color;
        } else {
            // 传入的是颜色值
            fallbackColor = color;
        }
    }

    /**
     * Uses the system display metrics rather than a context's, and adds 0.5 before truncating to
     * round to the nearest pixel; for example, 3dp at density 1.5 gives 4.5, then 5.
     */
    public int dpToPx(float dp) {
        // 获取屏幕密度
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        /*
        px值 = dp * (dpi / 160)
        Android设备的标准dpi为160
        高dpi设备放大，低dpi设备缩小
        但是放大缩小不是直接放大，是根据映射关系，最后的结果类似于直接成比例缩放
         */
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics) + 0.5f);
    }

    /**
     * -1 marks that no resource was given; with a null context, even a given resource falls back
     * to fallbackColor.
     */
    public int getColor(Context context) {
        // 判断颜色资源是否存在
        if (context != null && colorRes != -1) {
            // 颜色资源存在直接获取
            return ContextCompat.getColor(context, colorRes);
        }

        // 直接返回颜色
        return fallbackColor;
    }
}
