// Stand-in for SwipeBackLayout (me.imid.swipebacklayout): not served on Maven Central. Only the flag the app sets is kept;
// no edge-swipe gesture is drawn or handled.
package me.imid.swipebacklayout.lib.app;

import androidx.appcompat.app.AppCompatActivity;

public class SwipeBackActivity extends AppCompatActivity {
    private boolean backEnabled = true;

    /** Turns swipe-to-finish on or off (the real library names this setSwipeBackEnable). */
    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }
}
