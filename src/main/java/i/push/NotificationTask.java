/*
 * Decides on a worker thread whether a push notification should be shown and what tapping it
 * opens. It reads the message's type field through the handler's parser. For order, wallet and
 * feedback payloads it then parses the full object and posts refresh events so open screens
 * update. It hides the notification when the matching screen is already in the foreground, and
 * builds a pending intent keyed by the object's id. When the notification is shown, it takes a new
 * notification id and hands itself to NotificationPoster on the main thread, which reads title and
 * content from this task.
 */
package i.push;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import app.feedback.list.FeedbackListActivity;
import app.money.MoneyActivity;
import app.money.MoneyDetailed;
import app.order.Order;
import app.order.details.DetailsActivity;

import app.feedback.Feedback;
import feature.feedback.list.ListChangeEvent;
import feature.money.MoneyEvent;
import app.order.appointment.AppointmentOrderPlaceholder;
import app.order.appointment.MyOrderPlaceholder;

import app.util2.ActivityStack;
import app.util2.TaskManager;

import app.core.ActivityLauncher;
import app.core.NotificationSender;

import org.greenrobot.eventbus.EventBus;

import other.MyApplication;
import other.push.type.Type;

public class NotificationTask implements Runnable {

    public final PushMessageHandler handler;

    public final String message;

    public final String title;

    public final String content;

    public NotificationTask(PushMessageHandler handler, String message, String title, String content) {
        this.handler = handler;
        this.message = message;
        this.title = title;
        this.content = content;
    }

    @Override
    public void run() {
        // Stays null for an unknown type, an empty or missing type, or a payload that fails to
        // parse; the notification is then still posted, just without a tap intent.
        PendingIntent pendingIntent = null;
        boolean showNotification = true;
        Type type = PushMessageHandler.getJsonParser(handler).readSafe(message, Type.class);
        // 是否显示通知栏,true显示,false不显示
        if (type == null || type.getType() == null) {

        } else {
            switch (type.getType()) {
                case "order": {
                    Order order = PushMessageHandler.getJsonParser(handler).readSafe(message, Order.class);
                    if (order == null) {
                        break;
                    }

                    // Both refresh events go out before the visibility check, so order lists are
                    // told to update even when no notification is shown.
                    EventBus.getDefault().post(new AppointmentOrderPlaceholder());
                    EventBus.getDefault().post(new MyOrderPlaceholder());

                    Activity activity = ActivityStack.getInstance().getTopActivity();
                    // 是否已经打开订单详细页，若已经打开则不显示通知栏
                    if (activity instanceof DetailsActivity && !ActivityStack.getInstance().isBackground()) {
                        // Only a foreground details page showing this same order hides the
                        // notification; a page for another order leaves it shown.
                        showNotification = ((DetailsActivity) activity).getOrderId() != order.getOrderId();
                    }

                    Intent intent = ActivityLauncher.buildOrderDetailsIntent(MyApplication.getInstance(), order.getOrderId());
                    // The order id is the request code, so each order gets its own pending intent,
                    // and FLAG_UPDATE_CURRENT replaces the extras when the same order is pushed
                    // again.
                    pendingIntent = PendingIntent.getActivity(MyApplication.getInstance(), order.getOrderId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                }

                case "wallet": {
                    MoneyDetailed detailed = PushMessageHandler.getJsonParser(handler).readSafe(message, MoneyDetailed.class);
                    if (detailed == null) {
                        break;
                    }

                    EventBus.getDefault().post(new MoneyEvent());
                    // Unlike the order case, any foreground wallet screen hides the notification,
                    // whatever entry the push refers to.
                    if (ActivityStack.getInstance().getTopActivity() instanceof MoneyActivity &&
                            !ActivityStack.getInstance().isBackground()) {
                        showNotification = false;
                    }

                    Intent intent = ActivityLauncher.buildMoneyIntent(MyApplication.getInstance());
                    pendingIntent = PendingIntent.getActivity(MyApplication.getInstance(), detailed.getWalletId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                }

                case "feedback": {
                    Feedback feedback = PushMessageHandler.getJsonParser(handler).readSafe(message, Feedback.class);
                    if (feedback == null) {
                        break;
                    }
                    EventBus.getDefault().post(new ListChangeEvent());
                    if (ActivityStack.getInstance().getTopActivity() instanceof FeedbackListActivity &&
                            !ActivityStack.getInstance().isBackground()) {
                        showNotification = false;
                    }

                    Intent intent = ActivityLauncher.buildFeedbackListIntent(MyApplication.getInstance());
                    pendingIntent = PendingIntent.getActivity(MyApplication.getInstance(), feedback.getFeedbackId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    break;
                }
            }
        }

        if (showNotification) {
            final int id = NotificationSender.getInstance().nextId();
            TaskManager.getInstance().postToMain(new NotificationPoster(this, id, pendingIntent));
        }
    }

}
