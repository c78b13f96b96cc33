/*
 * Gives every cell of a colour grid the same gap on all sides, using 8 dp turned into pixels once
 * when the decoration is made.
 */
package com.vallavik.editor.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.kit.util.DisplayUtil;

/**
 * Description  颜色网格的间距
 */
public class FontColorItemDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public FontColorItemDecoration(Context context) {
        space = DisplayUtil.dpToPx(context, 8);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Adjacent cells each add their own space, so the gap between two cells is twice space.
        outRect.set(space, space, space, space);
    }
}
