// Stand-in for the JPush Android client (cn.jpush.android.api): not served on Maven Central, and the push service can't run here.
package cn.jpush.android.api;

import android.content.Context;

/** Holds the look of notifications the push service would show; the stand-in shows none itself. */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
