package app;

/**
 * Told when a view's size changes (new width and height, then the old ones).
 */
public interface OnSizeChangedListener {
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
