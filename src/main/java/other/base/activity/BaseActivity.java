package other.base.activity;

import android.view.WindowManager;

import androidx.core.view.WindowCompat;

/**
 * 基础Activity类
 */
public abstract class BaseActivity extends info.cc.view.BaseActivity {

    /**
     * Shows or hides the status bar for this window.
     */
    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * false lets the content draw behind the system bars.
     */
    public void setFitsSystemWindows(boolean fits) {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), fits);
    }
}
