package app.request;

import android.app.Application;
import android.os.Build;
import android.provider.Settings;

/**
 * Records the device identity once at start: the Android id (device serial stand-in) and model.
 */
public class DeviceInitializer {

    public static String deviceId;
    public static String deviceModel;

    public static void init(Application application) {
        deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceModel = Build.MODEL;
    }
}
