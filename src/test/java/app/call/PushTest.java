/*
 * Checks that push notifications and custom messages become EventBus events and system
 * notifications, and that the settings switch suppresses both. It also checks that the background
 * service shows an account summary as its foreground notification, with shortcuts, and stops it on
 * logout. Events collects the three event types it subscribes to, in the order they are posted;
 * CallTest reuses it.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.core.NotificationSender;
import app.core.SettingsManager;
import app.feedback.list.FeedbackListActivity;
import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;
import app.money.MoneyActivity;
import app.order.util.Placeholder;
import app.order.util.ValueHolder;
import app.util2.ActivityStack;
import cn.jpush.android.api.JPushInterface;
import com.cc.jpush.AppPushReceiver;
import feature.feedback.list.ListChangeEvent;
import i.push.PushMessageHandler;
import other.BackRunService;
import testutil.AppTest;
import vip.apptech.hangjia.R;

public class PushTest extends AppTest {
    public static class Events {
        public final List<Object> seen = new ArrayList<>();

        @Subscribe
        public void on(ListChangeEvent e) {
            seen.add(e);
        }

        @Subscribe
        public void on(Placeholder e) {
            seen.add(e);
        }

        @Subscribe
        public void on(ValueHolder e) {
            seen.add(e);
        }
    }

    @Test
    public void pushesPostTheirEventsAndNotificationsOpenTheirScreens() throws Exception {
        // The event bus, activity stack, notification sender, settings and push handler are reset
        // or initialised before delivery, so the handler posts to a fresh bus with settings
        // loaded.
        setStatic(EventBus.class, "defaultInstance", null);
        ActivityStack.instance = new ActivityStack();
        ActivityStack.getInstance().registerLifecycle(app);
        NotificationSender.getInstance().init(app);
        SettingsManager.getInstance().loadSettings();
        AppPushReceiver.setPushMessageHandler(PushMessageHandler.getInstance());
        Events events = new Events();
        EventBus.getDefault().register(events);

        JPushInterface.deliverNotification(app, "反馈", "有新回复", "{\"type\":\"feedback\",\"feedback_id\":3}");
        JPushInterface.deliverMessage(app, "{\"type\":\"order\",\"order_id\":9}");
        // The two deliveries together must give two events and one shown notification. The order
        // message's event arrives second, as a Placeholder.
        waitFor(() -> events.seen.size() == 2 && notifications().size() == 1);
        assertTrue(events.seen.get(1) instanceof Placeholder);
        assertNotNull(notificationOpening(FeedbackListActivity.class));

        // Push notifications switched off in the settings: nothing is shown, no event posted.
        SettingsManager.getInstance().getSettings().setNotificationsEnabled(false);
        JPushInterface.deliverNotification(app, "反馈", "又一条", "{\"type\":\"feedback\",\"feedback_id\":4}");
        // A condition that is already true gives pending work one chance to run before the counts
        // are checked unchanged.
        waitFor(() -> true);
        assertEquals(1, notifications().size());
        assertEquals(2, events.seen.size());
    }

    @Test
    public void backRunServiceShowsTheAccountSummaryWithShortcuts() throws Exception {
        // The wallet total from login is the value the service's summary must show.
        float wallet = login("13800000001").getWalletTotal();
        BackRunService service = Robolectric.buildService(BackRunService.class).create().get();
        waitFor(() -> shadowOf(service).getLastForegroundNotification() != null);
        // The notification's RemoteViews are inflated into real views so their text can be read
        // and their shortcut clicked.
        View views = shadowOf(service).getLastForegroundNotification().contentView.apply(app, null);
        assertEquals(String.valueOf(wallet), ((TextView) views.findViewById(R.id.moneyTextView)).getText().toString());
        views.findViewById(R.id.myMoneyLayout).performClick();
        assertEquals(MoneyActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        EventBus.getDefault().post(new AccountChangedEvent(null));
        assertTrue(shadowOf(service).isForegroundStopped());

        // A logout while the cover for the account's summary still loads leaves it unposted.
        EventBus.getDefault().post(new AccountChangedEvent(AccountManager.getInstance().getAccount()));
        EventBus.getDefault().post(new AccountChangedEvent(null));
        // settle lets the pending load finish; the service must still not be in the foreground.
        settle();
        assertTrue(shadowOf(service).isForegroundStopped());
    }
}
