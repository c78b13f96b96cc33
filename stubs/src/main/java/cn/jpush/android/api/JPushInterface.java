// Stand-in for the JPush Android client (cn.jpush.android.api): not served on Maven Central, and the push service can't run here.
// No service registration happens: alias and tags are answered with code 0 on the main thread.
// Push delivery is simulated by deliverMessage / deliverNotification, which send the broadcasts the real SDK sends
// to the app's receiver (same actions, category = package name, same extra names).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
    }

    /** The stand-in never shows notifications of its own, so there is nothing to clear. */
    public static void clearAllNotifications(Context context) {
    }

    /** Empty, as the real SDK answers before the device has registered with the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, final String newAlias, final TagAliasCallback callback) {
        answer(callback, newAlias, null);
    }

    public static void setTags(Context context, Set<String> newTags, final TagAliasCallback callback) {
        answer(callback, null, newTags == null ? null : new HashSet<>(newTags));
    }

    private static void answer(final TagAliasCallback callback, final String a, final Set<String> t) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, a, t);
            }
        });
    }

    /** Delivers a custom message (the JSON payload) to the app the way the push service does. */
    public static void deliverMessage(Context context, String message) {
        deliverMessage(context, message, "", null);
    }

    public static void deliverMessage(Context context, String message, String title, String extrasJson) {
        Intent intent = newIntent(context, ACTION_MESSAGE_RECEIVED);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        context.sendBroadcast(intent);
    }

    /** Delivers a notification (title, text and the extras JSON) to the app's receiver; nothing is shown by the stand-in. */
    public static void deliverNotification(Context context, String title, String text, String extrasJson) {
        Intent intent = newIntent(context, ACTION_NOTIFICATION_RECEIVED);
        intent.putExtra(EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(EXTRA_ALERT, text);
        intent.putExtra(EXTRA_EXTRA, extrasJson);
        context.sendBroadcast(intent);
    }

    private static Intent newIntent(Context context, String action) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        return intent;
    }
}
