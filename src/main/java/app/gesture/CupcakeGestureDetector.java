/*
 * Turns a single-pointer stream of touch events into drag and fling callbacks on an
 * OnGestureListener. A press records the start point and obtains a VelocityTracker. Moves become a
 * drag only once they pass the touch slop, and from then on each move reports its offset from the
 * last point. Release computes velocity and may report a fling, and release or cancel recycles the
 * tracker. All coordinates are read through getX and getY, so a subclass can point them at another
 * pointer.
 */
package app.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import zoom.image.view.base.log.ZoomLogger;

public class CupcakeGestureDetector implements GestureDetector2 {

    /**
     * Last position reported in a drag; until the drag starts it stays at the press point, so the
     * slop is measured from there.
     */
    public float lastX;
    public float lastY;
    /**
     * Both thresholds come from ViewConfiguration already scaled for screen density, in pixels and
     * pixels per second.
     */
    public final float touchSlop;
    public final float minimumFlingVelocity;
    public boolean dragging;
    public VelocityTracker velocityTracker;
    public OnGestureListener listener;

    public CupcakeGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Coordinate hooks used for every read in onTouchEvent; subclasses override them to pick a
     * pointer.
     */
    public float getX(MotionEvent e) {
        return e.getX();
    }

    public float getY(MotionEvent e) {
        return e.getY();
    }

    @Override
    public void setListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isScaling() {
        return false;
    }

    @Override
    public boolean isDragging() {
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                } else {
                    ZoomLogger.getInstance().i("CupcakeGestureDetector","Velocity tracker is null");
                }

                lastX = getX(event);
                lastY = getY(event);
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float x = getX(event);
                float y = getY(event);
                float dx = x - lastX;
                float dy = y - lastY;

                // Example: slop 8 with dx 6 and dy 6 gives about 8.49, so dragging starts and the
                // whole 6,6 offset from the press point goes out in the first onDrag.
                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy))
                            >= touchSlop;
                }

                if (dragging) {
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    if (velocityTracker != null) {
                        lastX = getX(event);
                        lastY = getY(event);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(event);
                        // 1000 makes the tracker report velocity in pixels per second, the same
                        // unit as minimumFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity();
                        final float vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity)) {
                            // Velocities are negated before being passed on, so the listener gets
                            // the opposite sign of finger travel.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    // Returning the tracker to its pool and clearing the field lets the next press
                    // obtain a fresh one.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }
        // Returning true for every action keeps the rest of the gesture's events coming to this
        // detector.
        return true;
    }
}
