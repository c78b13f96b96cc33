/*
 * Runnable that shows one push notification: it sends the task's title and content on the push
 * channel under the given id, with the given pending intent. NotificationTask posts it to the main
 * thread.
 */
package i.push;

import android.app.PendingIntent;

import app.core.NotificationSender;

public class NotificationPoster implements Runnable {

    public final NotificationTask task;
    public final int id;
    public final PendingIntent intent;

    public NotificationPoster(NotificationTask task, int id, PendingIntent intent) {
        this.task = task;
        this.id = id;
        this.intent = intent;
    }

    @Override
    public void run() {
        NotificationSender.getInstance().send(task.title, task.content, NotificationSender.PUSH_CHANNEL_ID, id, intent, 0);

    }
}
