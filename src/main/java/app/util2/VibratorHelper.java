/*
 * Lazily created singleton that vibrates the device for a given number of milliseconds. init
 * stores the context and the Vibrator service and must be called first; until then vibrate does
 * nothing. When VIBRATE is not granted, vibrate asks for it from ActivityStack's top activity
 * instead of vibrating, and does neither when no activity is tracked.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class VibratorHelper {

    private static VibratorHelper instance;

    private Context context;
    private Vibrator vibrator;

    public static VibratorHelper getInstance() {
        if (instance == null) {
            instance = new VibratorHelper();
        }

        return instance;
    }

    public void vibrate(long time) {
        if (vibrator == null) {
            return;
        }

        // A value of 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as not
        // granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) != 0) {
            Activity topActivity = ActivityStack.getInstance().getTopActivity();
            if (topActivity == null) {
                return;
            }

            // Request code 0; this call returns without vibrating even when the user then grants
            // the permission.
            ActivityCompat.requestPermissions(topActivity, new String[]{Manifest.permission.VIBRATE}, 0);
            return;
        }
        vibrator.vibrate(time);
    }

    public void init(Context context) {
        this.context = context;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
