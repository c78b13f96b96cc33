/*
 * Keeps a foreground notification that shows the signed-in account's order counts and shortcuts,
 * and removes it when no one is signed in. onCreate builds the base notification, renders it once
 * for the current account, and then subscribes to account-change events, which rerender it on the
 * main thread. Each render picks a layout by account grade, fills in counts and tap targets,
 * attaches the views, and loads a cover image on a worker thread. The service enters the
 * foreground only when that image comes back for views that are still attached. The notification
 * field is the state shared between the event handler and those callbacks.
 */
package other;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cc.jzlibrary.login.Account;
import com.cc.jzlibrary.login.OrderStatusArr;

import app.core.ActivityLauncher;
import app.core.NotificationSender;
import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;
import app.util2.ImageLoader;
import app.util2.TaskManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import vip.apptech.hangjia.R;

public class BackRunService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationSender.getInstance().getClass(); // 保证NotificationSender对象被创建

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NotificationSender.BACK_RUN_CHANNEL_ID);
        builder.setContentTitle(getString(R.string.app_name)).setContentText(getString(R.string.back_run))
                .setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.notify_default_icon);
        builder.setDefaults(Notification.DEFAULT_ALL);
        // Tapping the notification opens the app's launcher activity; if the package has no launch
        // intent, no content intent is set.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pendingIntent = null;
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
            // rather than an activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);
        notification = builder.build();

        // The notification must be built before this call because the handler writes its
        // contentView; calling the handler directly renders the current account without waiting
        // for an event.
        Account account = AccountManager.getInstance().getAccount();
        onAccountChange(new AccountChangedEvent(account));

        // Registering after the first render means later AccountChangedEvents update the
        // notification on the main thread until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    public Notification notification;

    /**
     * Static accessor that the main-thread callback uses to read the current notification field.
     */
    public static Notification getNotification(BackRunService backRunService) {
        return backRunService.notification;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountChange(AccountChangedEvent accountChangedEvent) {
        Account account = accountChangedEvent.getAccount();
        // With no account the custom views are dropped, and stopForeground(true) also removes the
        // notification.
        if (account == null) {
            notification.contentView = null;
            stopForeground(true);
        } else {
            final RemoteViews notifyViews;
            // Grade 2 accounts get the my_expert_info_notify layout with partner counts and wallet
            // and service totals; every other grade gets my_user_info_notify with the user's order
            // counts.
            if (account.getGrade() == 2) {
                notifyViews = new RemoteViews(BackRunService.this.getPackageName(), R.layout.my_expert_info_notify);
                OrderStatusArr partnerOrderStatusArr = account.getPartnerOrderStatusArr();

                // Counts read from a missing OrderStatusArr show as 0.
                String appointmentMeNumber = String.valueOf(partnerOrderStatusArr != null ? partnerOrderStatusArr.getTotal() : 0);
                notifyViews.setTextViewText(R.id.appointmentMeNumberTextView, appointmentMeNumber);
                // Each PendingIntent in a layout uses its own request code (1 to 4 here, 1 to 5
                // below), so FLAG_UPDATE_CURRENT keeps every click target separate even if two
                // intents compare equal.
                PendingIntent appointmentMePendingIntent = PendingIntent.getActivity(BackRunService.this, 1, ActivityLauncher.buildAppointmentMeOrdersIntent(BackRunService.this), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.appointmentMeLayout, appointmentMePendingIntent);

                // The badge sums status1 and status3 and shows values up to 98 as digits, so 98
                // reads "98" while 99 or more reads "...".
                int appointmentMeRedNumber = partnerOrderStatusArr != null ? partnerOrderStatusArr.getStatus1() + partnerOrderStatusArr.getStatus3() : 0;
                String appointmentMeRedNumberString = appointmentMeRedNumber < 99 ? String.valueOf(appointmentMeRedNumber) : "...";
                notifyViews.setTextViewText(R.id.appointmentMeRedNumberTextView, appointmentMeRedNumberString);
                // The badge shows only when status3 is above 0; for example status1 5 with status3
                // 0 hides a badge whose text would read 5.
                int appointmentMeRedNumberVisibility = partnerOrderStatusArr != null && partnerOrderStatusArr.getStatus3() > 0 ? View.VISIBLE : View.GONE;
                notifyViews.setViewVisibility(R.id.appointmentMeRedNumberTextView, appointmentMeRedNumberVisibility);

                String commentOnMeNumber = String.valueOf(partnerOrderStatusArr != null ? partnerOrderStatusArr.getStatus4() : 0);
                notifyViews.setTextViewText(R.id.commentOnMeNumberTextView, commentOnMeNumber);
                PendingIntent commentOnMePendingIntent = PendingIntent.getActivity(BackRunService.this, 2, ActivityLauncher.buildExpertIntent(BackRunService.this, account!= null ? account.getUserId() :0, true), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.commentOnMeLayout, commentOnMePendingIntent);
                notifyViews.setTextViewText(R.id.moneyTextView, String.valueOf(account.getWalletTotal()));
                PendingIntent moneyPendingIntent = PendingIntent.getActivity(BackRunService.this, 3, ActivityLauncher.buildMoneyIntent(BackRunService.this), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.myMoneyLayout, moneyPendingIntent);
                notifyViews.setTextViewText(R.id.serviceNumberTextView, String.valueOf(account.getPartnerItemTotal()));
                PendingIntent myServicePendingIntent = PendingIntent.getActivity(BackRunService.this, 4, ActivityLauncher.buildServiceListIntent(BackRunService.this), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.myServiceLayout, myServicePendingIntent);
            } else {
                notifyViews = new RemoteViews(BackRunService.this.getPackageName(), R.layout.my_user_info_notify);
                OrderStatusArr userOrderStatusArr = account.getUserOrderStatusArr();

                notifyViews.setTextViewText(R.id.toBeAcceptedNumberTextView, String.valueOf(userOrderStatusArr != null ? userOrderStatusArr.getStatus1() : 0));
                PendingIntent toBeAcceptedPendingIntent = PendingIntent.getActivity(BackRunService.this, 1, ActivityLauncher.buildMyOrdersToBeAcceptedIntent(BackRunService.this), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.toBeAcceptedLayout, toBeAcceptedPendingIntent);
                notifyViews.setTextViewText(R.id.pendingPaymentNumberTextView, String.valueOf(userOrderStatusArr != null ? userOrderStatusArr.getStatus2() : 0));
                PendingIntent pendingPaymentPendingIntent = PendingIntent.getActivity(BackRunService.this, 2, ActivityLauncher.buildMyOrdersPendingPaymentIntent(BackRunService.this), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.pendingPaymentLayout, pendingPaymentPendingIntent);
                notifyViews.setTextViewText(R.id.waitingForServiceNumberTextView, String.valueOf(userOrderStatusArr != null ? userOrderStatusArr.getStatus3() : 0));
                PendingIntent waitingForServicePendingIntent = PendingIntent.getActivity(BackRunService.this, 3, ActivityLauncher.buildMyOrdersWaitingForServiceIntent(BackRunService.this), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.waitingForServiceLayout, waitingForServicePendingIntent);
                notifyViews.setTextViewText(R.id.toBeEvaluatedNumberTextView, String.valueOf(userOrderStatusArr != null ? userOrderStatusArr.getStatus4() : 0));
                PendingIntent toBeEvaluatedPendingIntent = PendingIntent.getActivity(BackRunService.this, 4, ActivityLauncher.buildMyOrdersToBeEvaluatedIntent(BackRunService.this), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.toBeEvaluatedLayout, toBeEvaluatedPendingIntent);
                notifyViews.setTextViewText(R.id.allNumberTextView, String.valueOf(userOrderStatusArr != null ? userOrderStatusArr.getTotal() : 0));
                PendingIntent allPendingIntent = PendingIntent.getActivity(BackRunService.this, 5, ActivityLauncher.buildMyOrdersAllIntent(BackRunService.this), PendingIntent.FLAG_UPDATE_CURRENT);
                notifyViews.setOnClickPendingIntent(R.id.allLayout, allPendingIntent);
            }

            // Attaching the views here marks them as the current render, which the image callback
            // below checks by identity.
            notification.contentView = notifyViews;
            // The cover bitmap is decoded off the main thread at the dimensioned notification
            // cover size and then applied back on the main thread.
            TaskManager.getInstance().postToWorker(new Runnable() {
                @Override
                public void run() {
                    int coverWidth = (int) getResources().getDimension(R.dimen.notify_cover_width);
                    int coverHeight = (int) getResources().getDimension(R.dimen.notify_cover_height);
                    final Bitmap bitmap = ImageLoader.loadBitmap(BackRunService.this, R.drawable.notify_cover, coverWidth, coverHeight);
                    TaskManager.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            // If a later account change replaced contentView while the image
                            // loaded, this result is stale and is dropped, so an older render
                            // never overwrites a newer one or restarts the foreground after
                            // sign-out.
                            if (getNotification(BackRunService.this).contentView == notifyViews) {
                                notifyViews.setImageViewBitmap(R.id.coverImageView, bitmap);
                                NotificationSender.getInstance().getClass();
                                // The foreground starts only here, so the notification first
                                // appears once its cover image is set; id 1 is reused, so later
                                // renders replace it.
                                startForeground(1, getNotification(BackRunService.this));
                            }
                        }
                    });
                }
            });
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service does not support binding.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops account events from reaching the destroyed service.
        EventBus.getDefault().unregister(this);
    }
}
