/*
 * Extends the single-pointer detector so it follows one chosen pointer through multi-touch
 * gestures. Each event first updates which pointer id is active and then converts that id to the
 * event's index. Only then does it hand the event to the parent, whose coordinate reads go through
 * the overridden getX and getY.
 */
package app.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import zoom.image.view.base.PointerUtil;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerGestureDetector extends CupcakeGestureDetector {

    public int activePointerId = MotionEvent.INVALID_POINTER_ID;	// 活动点
    public int activePointerIndex = 0;	// 活动点的下标

    public MultiPointerGestureDetector(Context context) {
        super(context);
    }

    /** @see  CupcakeGestureDetector#getX(MotionEvent)*/
    @Override
    public float getX(MotionEvent e) {
        try {
            // If the stored index is not valid for this event and the read throws, the first
            // pointer's coordinate is used instead.
            return e.getX(activePointerIndex);
        } catch (Exception e1) {
            return e.getX();
        }
    }

    @Override
    public float getY(MotionEvent e) {
        try {
            return e.getY(activePointerIndex);
        } catch (Exception e1) {
            return e.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Masking strips the pointer index bits so that secondary pointer-up events match their
        // case.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int pointerIndex = PointerUtil.getPointerIndex(ev.getAction());
                int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
        }
        // Indices change as pointers come and go, so the index is looked up again on every event;
        // with no active pointer, id 0 is used.
        activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);
        return super.onTouchEvent(ev);
    }
}
