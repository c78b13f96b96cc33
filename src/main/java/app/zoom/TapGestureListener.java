/*
 * Turns confirmed single taps and double taps on an image view into listener callbacks and zoom
 * changes, reading all state through the Zoomer it holds. A single tap inside the displayed image
 * rect goes to the photo-tap listener as fractions of that rect. Otherwise the view-tap listener,
 * if set, gets raw view coordinates. A double tap steps the scale from below medium to medium,
 * then to maximum, then back to minimum, and both handlers return false while no Zoomer is set.
 */
package app.zoom;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class TapGestureListener implements GestureDetector.OnDoubleTapListener {
    public Zoomer zoomer;

    public TapGestureListener(Zoomer zoomer){
        setZoomer(zoomer);
    }

    public void setZoomer(Zoomer zoomer) {
        this.zoomer = zoomer;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        if(zoomer == null) return false;

        ImageView imageView = zoomer.getImageView();

        if (zoomer.getPhotoTapListener() != null) {
            RectF displayRect = zoomer.getDisplayRect();

            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {
                    // The tap is mapped to 0..1 across the rect: with left 100, width 400 and x
                    // 300, xResult is (300 - 100) / 400 = 0.5.
                    float xResult = (x - displayRect.left) / displayRect.width();
                    float yResult = (y - displayRect.top) / displayRect.height();
                    zoomer.getPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    return true;
                }
            }
        }
        // Reached with no photo listener, no display rect, or a tap outside the rect; the method
        // still returns false after notifying the view listener.
        if (zoomer.getViewTapListener() != null) {
            zoomer.getViewTapListener().onViewTap(imageView, e.getX(), e.getY());
        }

        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (zoomer == null)  return false;

        try {
            float scale = zoomer.getScale();
            float x = e.getX();
            float y = e.getY();

            // With medium 1.75 and maximum 3, scale 1 goes to 1.75, 1.75 goes to 3, and 3 or more
            // goes to the minimum.
            if (scale < zoomer.getMediumScale()) {
                zoomer.setScale(zoomer.getMediumScale(), x, y, true);
            } else if ((scale >= zoomer.getMediumScale()) && (scale < zoomer.getMaximumScale())) {
                zoomer.setScale(zoomer.getMaximumScale(), x, y, true);
            } else {
                zoomer.setScale(zoomer.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e2) {
        }

        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

}
