/*
 * Adapts the plain android.widget.Scroller to ScrollerBase, forwarding each call to it.
 */
package app.scroller;

import android.content.Context;
import android.widget.Scroller;

public class ScrollerCompat extends ScrollerBase {

    public final Scroller scroller;

    public ScrollerCompat(Context context) {
        scroller = new Scroller(context);
    }

    @Override
    public void fling(int startX, int startY, int velocityX, int velocityY,
                      int minX, int maxX, int minY, int maxY, int overX, int overY) {
        // Scroller has no overscroll form of fling, so overX and overY are accepted but not passed
        // on, and the fling stops at the bounds.
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
                maxY);
    }

    @Override
    public void forceFinished(boolean finished) {
        scroller.forceFinished(finished);
    }

    @Override
    public boolean computeScrollOffset() {
        // Returns true while the animation is still running, after updating the current position.
        return scroller.computeScrollOffset();
    }

    @Override
    public int getCurrX() {
        return scroller.getCurrX();
    }

    @Override
    public int getCurrY() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isFinished() {
        return scroller.isFinished();
    }
}
