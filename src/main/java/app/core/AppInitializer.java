/*
 * Starts the app's libraries in three steps driven by start. initUiComponents runs on the calling
 * thread, initInBackground runs on TaskManager's worker, then registerAndSetAlias runs back on the
 * main thread. After that the initialized flag is set and the stored callback fires once. The
 * shared instance keeps the flag, the callback and the current alias and tag setters between
 * calls. Once registered, every AccountChangedEvent on EventBus reaches jPushSetAlias, which
 * cancels the previous setters and applies the alias and tag for the current account.
 */
package app.core;

import android.app.Notification;
import android.util.Log;

import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import app.call.manager.CallManager;

import cn.jpush.android.api.JPushInterface;

import com.cc.jpush.AppPushReceiver;
import com.cc.jzlibrary.login.Account;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import i.push.PushMessageHandler;

import app.data.AppData;
import app.util2.ActivityStack;
import app.util2.Logger;
import app.util2.TaskManager;
import app.util2.VibratorHelper;
import framework.app.util.context.ContextHelper;

import app.request.DeviceInitializer;
import app.request.ToastUtil;
import app.module.common.request.AccountChangedEvent;
import app.module.common.request.AccountManager;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import other.MyApplication;

import vip.apptech.hangjia.R;

/**
 * 应用初始化器。
 *
 * <p>先在主线程初始化各组件，再在后台线程完成账号、设置和推送相关的初始化，
 * 最后回到主线程注册事件总线并设置推送别名与标签。
 */
public class AppInitializer {

    public static AppInitializer instance;
    /**
     * The latest setters are kept so jPushSetAlias can cancel their pending retries before
     * replacing them.
     */
    public PushAliasSetter pushAliasSetter;
    public PushTagsSetter pushTagsSetter;
    /**
     * Holds the callback from the latest start call until it fires, then is set back to null.
     */
    public InitCallback initCallback;
    public String tag = AppInitializer.class.getSimpleName();

    /** 初始化是否已完成 */
    public boolean initialized = false;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    static public AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }

    /** 初始化完成回调 */
    public interface InitCallback {
        void onFinished();
    }

    /**
     * 启动应用初始化。
     *
     * <p>如果已经完成过初始化，直接回调 {@code callback.onFinished()}。
     */
    public void start(InitCallback callback) {
        this.initCallback = callback;

        // 已初始化则直接回调
        if (initialized) {
            if (this.initCallback != null) {
                this.initCallback.onFinished();
                this.initCallback = null;
            }
            return;
        }

        // 阶段一：主线程初始化
        initUiComponents();

        // 阶段二：后台线程执行耗时初始化
        TaskManager.getInstance().postToWorker(() -> {
            Log.v(tag, "start");
            // Settings load here, so the ApiUrls endpoints switch to the stored base address
            // before the callback runs.
            initInBackground();
            Log.v(tag, "end");

            // 回到主线程注册事件总线并设置推送别名
            TaskManager.getInstance().postToMain(() -> {
                registerAndSetAlias();
                // Set only after the alias is applied, so a later start call skips all three
                // phases and calls back at once.
                initialized = true;
                if (initCallback != null) {
                    initCallback.onFinished();
                    initCallback = null;
                }
            });
        });
    }

    // ================================================================
    //  阶段一：主线程执行
    // ================================================================

    @UiThread
    public final void initUiComponents() {
        final MyApplication application = MyApplication.getInstance();

        // TaskManager is set up first, since start posts work to it as soon as this method
        // returns.
        TaskManager.getInstance().init(application);

        // AppData gets its context here, before initInBackground reads the stored settings through
        // it.
        AppData.getInstance().setContext(application);

        // 崩溃上报
        CrashReport.initCrashReport(application, "YOUR_BUGLY_APP_ID", false);

        ToastUtil.getInstance().init(application);

        DeviceInitializer.init(application);

        // 全局下拉刷新头
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new com.scwang.smart.refresh.header.ClassicsHeader(context));
        // Version 2 of the library has no built-in footer, which version 1 gave every list for loading more.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new com.scwang.smart.refresh.footer.ClassicsFooter(context));

        ActivityStack.getInstance().registerLifecycle(application);

        ContextHelper.getInstance().init(application);

        // Initialised here because the logout listener set in initInBackground calls its clear.
        NotificationSender.getInstance().init(application);

        // 极光推送初始化
        cn.jpush.android.api.BasicPushNotificationBuilder basicPushNotificationBuilder =
                new cn.jpush.android.api.BasicPushNotificationBuilder(application);
        basicPushNotificationBuilder.statusBarDrawable = R.drawable.notify_default_icon;
        basicPushNotificationBuilder.notificationFlags =
                Notification.FLAG_AUTO_CANCEL | Notification.FLAG_SHOW_LIGHTS;
        basicPushNotificationBuilder.notificationDefaults =
                Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
        // Registers the builder under id 100; JPush gives this icon, auto-cancel, lights, sound
        // and vibration to notifications that select that builder id.
        cn.jpush.android.api.JPushInterface.setPushNotificationBuilder(100, basicPushNotificationBuilder);
        cn.jpush.android.api.JPushInterface.setDebugMode(false);
        cn.jpush.android.api.JPushInterface.init(application);

        VibratorHelper.getInstance().init(application);
        CallManager.getInstance().initHandlers(application);
    }

    // ================================================================
    //  阶段二：后台线程执行
    // ================================================================

    /**
     * 耗时初始化，在子线程执行。
     */
    @WorkerThread
    public final void initInBackground() {
        MyApplication.getInstance();

        // 账号管理器：未登录时跳转登录页，退出登录时清除通知
        AccountManager accountManager = AccountManager.getInstance();
        accountManager.init();
        accountManager.setLoginInterceptor((activity, onHandle) -> {
            ActivityLauncher.openLogin(activity);
        });
        // On logout, both the app's own notifications and JPush's notifications are cleared.
        accountManager.setLogoutListener(() -> {
            NotificationSender.getInstance().clear();
            JPushInterface.clearAllNotifications(MyApplication.getInstance());
        });

        // 加载设置并替换接口域名
        SettingsManager.getInstance().loadSettings();
        // loadSettings has just filled the settings, so getSettings returns them here; their base
        // address then replaces the default in every endpoint.
        ApiUrls.replaceBaseUrl(SettingsManager.getInstance().getSettings().getBaseUrl());

        // 推送消息处理器
        PushMessageHandler pushMessageHandler = PushMessageHandler.getInstance();
        pushMessageHandler.init();
        AppPushReceiver.setPushMessageHandler(pushMessageHandler);
    }

    /**
     * 注册事件总线，并按当前账号设置推送别名和标签。
     */
    @UiThread
    public final void registerAndSetAlias() {
        // The check stops repeated calls from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Applies the alias for the account present at startup, since the subscriber only receives
        // events posted from now on.
        jPushSetAlias(new AccountChangedEvent(AccountManager.getInstance().getAccount()));
    }

    /**
     * 账号变化时重新设置推送别名和标签。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jPushSetAlias(AccountChangedEvent event) {
        // 只记录是否存在账号，不输出 token 明文
        Logger.log(tag, "token = " + (event.getAccount() == null ? null : "***"));
        final MyApplication application = MyApplication.getInstance();
        final Account account = event.getAccount();
        // For example, user id 42 gives the alias user_42; with no account the alias is
        // user_unknown.
        final String alias = account != null ?  "user_" + account.getUserId() : "user_" + "unknown";

        // The old setter is cancelled so its callback stops retrying a stale alias after the new
        // one is sent.
        if (pushAliasSetter != null) {
            pushAliasSetter.cancel();
            pushAliasSetter = null;
        }
        pushAliasSetter = new PushAliasSetter(alias, application);
        pushAliasSetter.applyAlias();

        // Every account gets the single tag all, whether logged in or not.
        Set<String> tagsSet = new HashSet<>();
        tagsSet.add("all");
        if (pushTagsSetter != null) {
            pushTagsSetter.cancel();
            pushTagsSetter = null;
        }
        pushTagsSetter = new PushTagsSetter(tagsSet, application);
        pushTagsSetter.applyTags();
    }
}
