/*
 * Holds four public methods that take an item View and a Canvas, named for background, overlay,
 * foreground and decoration drawing, and keeps no fields or other state.
 */
package app.recyclerview.decor;

import android.graphics.Canvas;
import android.view.View;

/**
 * 视图装饰
 */
public class ViewDecorator {

    public void drawItemBackground(View itemView, Canvas canvas) {
        throw new NullPointerException();
    }

    public void drawItemOverlay(View itemView, Canvas canvas) {
        throw new NullPointerException();
    }

    public void drawItemForeground(View itemView, Canvas canvas) {
        throw new NullPointerException();
    }

    public void drawItemDecoration(View itemView, Canvas canvas) {
        throw new NullPointerException();
    }

}
