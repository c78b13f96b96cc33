/*
 * Activity with swipe-back support that calls ScreenDensity's adjustDensity on itself at create,
 * resume, configuration change and destroy, each time before the superclass handles the callback.
 */
package info.cc.view.dp320;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.display.ScreenDensity;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 *  在各生命周期回调中调整屏幕密度的Activity
 *
 */

public class Dp320Activity extends SwipeBackActivity {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called before super, so whatever adjustDensity applies is already in place when the
        // superclass processes the new configuration.
        ScreenDensity.getInstance().adjustDensity(this);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ScreenDensity.getInstance().adjustDensity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ScreenDensity.getInstance().adjustDensity(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        ScreenDensity.getInstance().adjustDensity(this);
        super.onResume();
    }
}
