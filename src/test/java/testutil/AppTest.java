package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.cc.jzlibrary.login.Account;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.ApiUrls;
import app.core.AppInitializer;
import app.core.NotificationSender;
import app.core.SettingsManager;
import app.data.AppData;
import app.module.common.request.AccountManager;
import app.request.RequestManager;
import app.request.ToastUtil;
import app.util2.TaskManager;
import cn.jpush.android.api.JPushInterface;
import com.cc.jpush.AppPushReceiver;
import i.push.PushMessageHandler;
import other.AppPresenter;
import stub.server.BackendServer;

/**
 * Base of the Robolectric tests: one backend replacement per test JVM, the app's base URL pointed at
 * it the way the stored setting does, and no account until a test logs in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    private static Class<?> serverOwner;
    protected Application app;

    @Before
    public void setUpApp() throws Exception {
        // A fresh seeded backend for each test class, so that classes don't depend on each other's data.
        if (serverOwner != getClass()) {
            if (server != null) {
                server.stop();
            }
            server = BackendServer.start(0);
            serverOwner = getClass();
        }
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("share_date", Context.MODE_PRIVATE).edit()
                .putString("local_setting_info_json",
                        "{\"baseUrl\":\"" + server.baseUrl() + "\",\"enabled\":false,\"notificationsEnabled\":true}")
                .commit();
        // Singletons outlive a test in Robolectric's sandbox: start each test from a fresh process state.
        setStatic(TaskManager.class, "instance", null);
        TaskManager.getInstance().init(app);
        AppData.getInstance().cache.clear();
        AppData.getInstance().setContext(app);
        ToastUtil.getInstance().init(app);
        AccountManager.getInstance().account = null;
        AppPresenter.instance = null;
        AppInitializer.instance = null;
        ApiUrls.replaceBaseUrl(server.baseUrl());
    }

    /**
     * Lets the requests a test leaves in flight answer while it still runs: a reply landing after it would be
     * handled in the next test's set-up, before Robolectric has its application.
     */
    @After
    public void finishRequestsInFlight() throws Exception {
        Field field = RequestManager.class.getDeclaredField("executor");
        field.setAccessible(true);
        ThreadPoolExecutor requests = (ThreadPoolExecutor) field.get(null);
        do {
            waitFor(() -> requests.getCompletedTaskCount() == requests.getTaskCount());
            settle();
        } while (requests.getCompletedTaskCount() != requests.getTaskCount());
    }

    /** Logs in through the app's own presenter with a code the backend sent to that phone. */
    protected Account login(String phone) {
        final boolean[] done = {false};
        AppPresenter presenter = new AppPresenter();
        presenter.sendVerificationCode(null, phone, ok -> done[0] = true);
        waitFor(() -> done[0]);
        done[0] = false;
        presenter.loginByKey(null, phone, server.smsCode(phone), null, ok -> done[0] = true);
        waitFor(() -> done[0]);
        return AccountManager.getInstance().getAccount();
    }

    /**
     * Plays the push service for that user's device: hands what the backend queued for "user_ID" to the JPush
     * stand-in (a custom message or a notification) and lets the app's push handling run to the end.
     */
    protected void deliverPushes(int userId) {
        AppPushReceiver.setPushMessageHandler(PushMessageHandler.getInstance());
        NotificationSender.getInstance().init(app);
        SettingsManager.getInstance().loadSettings();
        for (BackendServer.Push push : server.takePushes("user_" + userId)) {
            if (push.isNotification()) JPushInterface.deliverNotification(app, push.title, push.text, push.json);
            else JPushInterface.deliverMessage(app, push.json);
        }
        settle();
    }

    /** Lets delivered broadcasts and the push worker run to the end. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] done = {false};
        TaskManager.getInstance().postToWorker(() -> TaskManager.getInstance().postToMain(() -> done[0] = true));
        waitFor(() -> done[0]);
    }

    protected List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** What a posted notification that opens that screen starts, or null. */
    protected Intent notificationOpening(Class<?> screen) {
        Intent found = null;
        for (Notification n : notifications()) {
            Intent intent = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
            if (intent != null && screen.getName().equals(intent.getComponent().getClassName())) found = intent;
        }
        return found;
    }

    /** Runs the main looper (and its clock) until the condition holds; the network runs on real threads. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock pass, running what falls due. */
    public static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
