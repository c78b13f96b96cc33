/*
 * Builds an AppInfo for the running app from the activity's package name and its PackageManager;
 * the Gson keys on AppInfo give the JSON field names it is sent under.
 */
package framework.app.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.annotations.SerializedName;

/**
 * Reads the installed app's identity from the PackageManager.
 */
public class AppInfoProvider {

    public static class AppInfo {
        @SerializedName("package_name")
        public String packageName;
        @SerializedName("app_name")
        public String appName;
        @SerializedName("version_name")
        public String versionName;
        @SerializedName("version_code")
        public long versionCode;
    }

    /**
     * Fills what it can: on NameNotFoundException the result keeps only packageName, with
     * versionName and appName null and versionCode 0.
     */
    public AppInfo getAppInfo(Activity activity) {
        AppInfo info = new AppInfo();
        info.packageName = activity.getPackageName();
        PackageManager pm = activity.getPackageManager();
        try {
            // Flags 0: only the basic package fields are read.
            PackageInfo packageInfo = pm.getPackageInfo(info.packageName, 0);
            info.versionName = packageInfo.versionName;
            // The int versionCode is widened into the long field.
            info.versionCode = packageInfo.versionCode;
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                info.appName = String.valueOf(pm.getApplicationLabel(applicationInfo));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: only the package name is sent.
        }
        return info;
    }
}
