/*
 * Receives push callbacks and dispatches them. Data messages handed to onMessage are parsed on a
 * worker thread by their type field. Order pushes refresh the visible details page or broadcast a
 * placeholder event, user pushes refetch and save the account, and call pushes open a call page or
 * report a hangup. Notification callbacks pass the push and quiet-hour settings and then hand off
 * to NotificationTask, which reuses this instance's parser through the static accessors.
 */
package i.push;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.call.AppCallInfo;
import app.order.Order;
import app.order.details.DetailsActivity;

import com.cc.jzlibrary.login.Account;

import app.call.manager.CallManager;
import app.order.util.Placeholder;

import app.util2.ActivityStack;
import app.util2.Logger;
import app.util2.TaskManager;
import app.util2.ValueCallback;

import app.callback3.ResultListener;
import app.request.SafeCache;
import app.module.common.request.AccountManager;

import app.core.AppSettings;
import app.core.SettingsManager;

import org.greenrobot.eventbus.EventBus;

import other.AppPresenter;
import other.push.action.CallAction;
import other.push.action.HangUpAction;
import other.push.type.Type;

import java.util.Calendar;
import java.util.Date;

/**
 * Singleton that routes push payloads. onMessage acts on data messages by their type field, and
 * onNotification decides whether a visible notification is posted at all.
 */
public class PushMessageHandler implements ResultListener {

    public static PushMessageHandler instance;

    /**
     * Creates the instance lazily on first call and returns the same one afterwards.
     */
    public static PushMessageHandler getInstance() {
        if (instance == null) {
            instance = new PushMessageHandler();
        }

        return instance;
    }

    /**
     * Static accessors that let NotificationTask reach the parser without going through the
     * instance fields.
     */
    public static SafeCache getJsonParser(PushMessageHandler handler) {
        return handler.jsonParser;
    }

    public static String getTag(PushMessageHandler handler) {
        return handler.tag;
    }

    public String tag = PushMessageHandler.class.getSimpleName();

    public SafeCache jsonParser = new SafeCache();

    public PushMessageHandler() {
    }

    public void init() {
    }

    /**
     * Returns at once; all parsing and dispatch happen on a worker task. A message with no
     * parsable or an empty type is dropped, and so is any type or call action not listed below.
     */
    @Override
    public void onMessage(final String message) {
        TaskManager.getInstance().postToWorker(new Runnable() {
            @Override
            public void run() {
                Logger.log(tag, "message = " + message);
                Type type = jsonParser.readSafe(message, Type.class);
                if (type == null || TextUtils.isEmpty(type.getType())) {
                    return;
                }

                switch (type.getType()) {
                    case "order": {
                        final Order order = jsonParser.readSafe(message, Order.class);
                        if (order == null) {
                            return;
                        }
                        // The activity check runs on the main thread. A details page for a
                        // different order is left alone and no event is posted; a details page for
                        // this order reloads; any other top activity gets a Placeholder event
                        // instead.
                        TaskManager.getInstance().postToMain(new Runnable() {
                            @Override
                            public void run() {
                                Activity activity = ActivityStack.getInstance().getTopActivity();
                                if (activity instanceof DetailsActivity) {
                                    DetailsActivity detailsActivity = (DetailsActivity) activity;
                                    if (detailsActivity.getOrderId() != order.getOrderId()) {
                                        return;
                                    }

                                    detailsActivity.reload();
                                } else {
                                    EventBus.getDefault().post(new Placeholder());
                                }
                            }
                        });
                        break;
                    }

                    case "user": {
                        // Saves the fetched account only when the callback gets a non-null one; a
                        // null result is ignored.
                        AppPresenter.getInstance().fetchUpToken(null, new ValueCallback<Account>() {
                            @Override
                            public void get(@Nullable Account account) {
                                if (account == null) {
                                    return;
                                }

                                AccountManager.getInstance().saveAccount(account, null);
                            }
                        }, false);
                        break;
                    }

                    case "call":
                        // A call push without an action falls through to the outer break and does
                        // nothing.
                        if (type.getAction() != null) {
                            switch (type.getAction()) {
                                case "send": {
                                    final CallAction action = jsonParser.readSafe(message, CallAction.class);
                                    // A send without a mode is dropped before any call info is
                                    // built.
                                    if (action == null || TextUtils.isEmpty(action.getMode())) {
                                        return;
                                    }

                                    // For a send, the info is built from the source side: source
                                    // avatar and name, source user id first, target second.
                                    final AppCallInfo callInfo = new AppCallInfo(action.getSourceAvatar(),
                                            action.getSourceRealName(),
                                            action.getOrderId(),
                                            action.getSourceUserId(),
                                            action.getTargetUserId(),
                                            action.getMediaId());
                                    TaskManager.getInstance().postToMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            CallManager.getInstance().openCallPage(action.getMode(), callInfo);
                                        }
                                    });
                                    break;
                                }

                                case "hangup": {
                                    HangUpAction action = jsonParser.readSafe(message, HangUpAction.class);
                                    if (action == null || TextUtils.isEmpty(action.getMode())) {
                                        return;
                                    }

                                    // A hangup builds the info the other way round: target avatar
                                    // and name, target user id first and source second. It then
                                    // reports it directly on this worker thread rather than
                                    // through the main thread.
                                    AppCallInfo callInfo = new AppCallInfo(action.getTargetAvatar(),
                                            action.getTargetRealName(),
                                            action.getOrderId(),
                                            action.getTargetUserId(),
                                            action.getSourceUserId(),
                                            action.getMediaId());
                                    CallManager.getInstance().notifyMediaId(action.getMode(), callInfo);
                                    break;
                                }
                            }
                        }
                        break;
                }
            }
        });

    }

    /**
     * Posting is skipped when notifications are turned off, or when the quiet setting is on and
     * the local hour is 23 or 0 to 8. For example 08:59 gives hour 8 and is skipped, while 09:00
     * gives hour 9 and goes through.
     */
    @Override
    public void onNotification(String title, String text, String message) {
        AppSettings settings = SettingsManager.getInstance().getSettings();
        // 是否接受消息推送
        if (!settings.isNotificationsEnabled()) {
            return;
        }

        // 是否开启勿扰模式
        if (settings.isEnabled()) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            if (hour >= 23 || hour <= 8) {
                return;
            }
        }

        TaskManager.getInstance().postToWorker(new NotificationTask(this, message, title, text));
    }

}
