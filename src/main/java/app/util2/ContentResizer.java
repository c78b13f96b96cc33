package app.util2;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Bridge between Android key-board and {@link Activity}'s content, resize content frame
 * if key-board popups.<br/>
 **/
public class ContentResizer {

    //bridge to status bar
    private StatusBarHelper statusBar;

    private int statusBarHeight;
    private int originalHeight;
    private int lastVisibleHeight;
    private boolean firstLayout = true;
    private View contentView;
    private FrameLayout.LayoutParams contentParams;

    /**
     * Does nothing below API 23, because isSupported fails and no listener is attached.
     * setContentView must already have run, since the first child of android.R.id.content is
     * required.
     */
    public ContentResizer(Activity host) {
        //platform check
        statusBar = new StatusBarHelper();
        if (!statusBar.isSupported()) {
            return;
        }

        // stuffs for computing u corrected frame
        statusBarHeight = statusBar.getStatusBarHeight(host.getApplication());
        // screen content view
        FrameLayout content = (FrameLayout) host.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // The listener fires on later layout passes, after contentParams below has been assigned.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height from the first pass is kept and restored whenever the keyboard is
                // judged hidden.
                if (firstLayout) {
                    // record content view's height before any action on it
                    originalHeight = contentView.getHeight();
                    firstLayout = false;
                }

                // perform content resizing operation
                possiblyResizeChild();
            }
        });

        // used for resize host activity's content
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * Compute current usable content height
     */
    private int computeUsableHeight() {
        Rect frame = new Rect();
        contentView.getWindowVisibleDisplayFrame(frame);
        return (frame.bottom - frame.top);
    }

    private void possiblyResizeChild() {
        int usableHeight = computeUsableHeight();
        // Acts only when the visible height changes. requestLayout triggers another global layout,
        // so without this check the listener would re-run on every pass.
        if (usableHeight != lastVisibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            int heightDifference = rootHeight - usableHeight;
            // The keyboard counts as shown when more than a quarter of the root is hidden. For
            // example, root 2000 and usable 1200 give a difference of 800, which exceeds 500, so
            // the height becomes 1200 plus the status bar height.
            if (heightDifference > (rootHeight / 4)) {
                // keyboard probably just became visible
                if (Build.VERSION.SDK_INT >= 19) {
                    // reserve space for status bar
                    contentParams.height = rootHeight - heightDifference + statusBarHeight;
                } else {
                    contentParams.height = rootHeight - heightDifference;
                }
            } else {
                contentParams.height = originalHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = usableHeight;
        }
    }

    /**
     * Allow host {@link Activity} to supported resize between Android keyboard and frame view's bottom.<br/>
     * Such action will prevent bottom user view from being concealed by Android keyboard<br/>
     * As long as this method is called, supported resize actives from no on.
     */
    public static void assist(Activity host) {
        // The instance is not stored. The registered layout listener is what keeps it reachable.
        new ContentResizer(host);
    }

}
