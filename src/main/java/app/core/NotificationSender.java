/*
 * Keeps the application context and posts notifications through the system NotificationManager.
 * init must run first; until it stores the context, send and clear return without doing anything.
 * For each push notification a caller takes an id from nextId or passes a fixed one, then calls
 * send with a channel id created in init.
 */
package app.core;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.util.concurrent.atomic.AtomicInteger;

import vip.apptech.hangjia.R;

/**
 * Posts the app's own notifications. init creates the two channels: "pushMessageId" (push
 * messages) and "backRunMessageId" (BackRunService's foreground notification, id 1).
 */
public class NotificationSender {

    public static final String PUSH_CHANNEL_ID = "pushMessageId";
    public static final String BACK_RUN_CHANNEL_ID = "backRunMessageId";

    private static final NotificationSender instance = new NotificationSender();

    /**
     * Null until init. send and clear check it, but getManager assumes it is set.
     */
    private Context context;
    /** Ids handed out for push notifications start above the service's id 1. */
    private final AtomicInteger ids = new AtomicInteger(1000);

    public static NotificationSender getInstance() {
        return instance;
    }

    public void init(Application application) {
        context = application.getApplicationContext();
        // NotificationChannel exists only from API 26. On older versions NotificationCompat
        // ignores the channel id passed to send.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getManager();
            manager.createNotificationChannel(new NotificationChannel(PUSH_CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
            manager.createNotificationChannel(new NotificationChannel(BACK_RUN_CHANNEL_ID,
                    context.getString(R.string.back_run), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public int nextId() {
        // Increments before returning, so the first id is 1001. The atomic counter keeps ids
        // distinct across threads.
        return ids.incrementAndGet();
    }

    /**
     * Removes every notification this app posted (a foreground service's one stays).
     */
    public void clear() {
        if (context != null) {
            getManager().cancelAll();
        }
    }

    /**
     * flags are added to Notification.flags; the notification is always auto-cancelled.
     */
    public void send(String title, String text, String channelId, int id, @Nullable PendingIntent intent, int flags) {
        if (context == null) {
            return;
        }
        // DEFAULT_ALL asks for the default sound, vibration and lights. On API 26 and later, the
        // channel's importance governs how the notification is presented.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.drawable.notify_default_icon)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(intent);
        Notification notification = builder.build();
        // For example, passing Notification.FLAG_ONGOING_EVENT makes the notification ongoing
        // while keeping the builder's flags. Passing 0 adds nothing.
        notification.flags |= flags;
        // Posting with an id that is still showing replaces that notification rather than adding a
        // new one.
        getManager().notify(id, notification);
    }

    private NotificationManager getManager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
