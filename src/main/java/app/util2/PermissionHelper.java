package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionHelper {

    /**
     * Stops at the first permission not granted. An empty array returns true.
     */
    public boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            int result = ContextCompat.checkSelfPermission(context, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * This method can be used to check whether
     * the user permit to use these functions. Once all
     * these permissions are enabled or not.
     */
    public boolean allGranted(int[] grantResults) {
        // Stops at the first result that is not PERMISSION_GRANTED. An empty array counts as all
        // granted.
        boolean done = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                done = false;
                break;
            }
        }
        return done;
    }
}
