/*
 * Contract for touch detectors that report to an OnGestureListener and expose drag and scale
 * state.
 */
package app.gesture;

import android.view.MotionEvent;

public interface GestureDetector2 {

    boolean onTouchEvent(MotionEvent ev);

    boolean isScaling();

    boolean isDragging();

    void setListener(OnGestureListener listener);
}
