package library.shared.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the installed app's version name.
 */
public class VersionHelper {

    /**
     * Empty when the package info cannot be read.
     */
    public String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
