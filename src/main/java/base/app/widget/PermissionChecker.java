package base.app.widget;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Checks the "draw over other apps" permission the floating call window needs.
 */
public class PermissionChecker {

    public boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context != null && Settings.canDrawOverlays(context);
    }
}
