/*
 * Handles an incoming-call broadcast. The JSON in its "called" extra is parsed into a CallAction
 * on the worker handler, then the main handler opens a voice or video call screen from the top
 * activity. Nothing is opened if parsing gives null, the mode is empty, callStatus is non-zero,
 * there is no top activity, or the mode is neither "voice" nor "video". The AppCallInfo is built
 * on the worker thread and captured by the main-thread runnable.
 */
package app.call;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.call.manager.CallManager;

import support.json.convert.JsonConverter;

import app.util2.ActivityStack;
import app.util2.TaskManager;

import api.CallNavigator;

import other.push.action.CallAction;

/**
 * 被叫广播接收器
 */
public class CalledBroadcastReceiver extends BroadcastReceiver {
    public String TAG = CalledBroadcastReceiver.class.getSimpleName();
    public JsonConverter parser = new JsonConverter();

    @Override
    public void onReceive(Context context, final Intent intent) {
        // Parsing runs on the worker handler, so onReceive returns at once.
        TaskManager.getInstance().workHandler.post(new Runnable() {
            @Override
            public void run() {
                String s = intent.getStringExtra("called");
                final CallAction action = parser.parse(s, CallAction.class);
                // An empty or missing mode stops here, before any call info is built.
                if (action == null || TextUtils.isEmpty(action.getMode())) {
                    return;
                }

                final AppCallInfo callInfo = new AppCallInfo(
                        action.getSourceAvatar(), action.getSourceRealName(), action.getOrderId(),
                        action.getSourceUserId(), action.getTargetUserId(), action.getMediaId());

                TaskManager.getInstance().mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // callStatus is read on the main thread when the runnable runs, not when
                        // the broadcast arrived. Any non-zero value drops the incoming call.
                        if (CallManager.getInstance().callStatus != 0) {
                            // 正在通话中不接收其他来电
                            return;
                        }

                        String t = action.getMode();
                        // A switch on a null String throws NullPointerException, so a null mode
                        // returns before the switch.
                        if (t == null) {
                            return;
                        }

                        // The top activity is the context that starts the call screen, and without
                        // one the call is dropped.
                        Activity topActivity = ActivityStack.instance.getTopActivity();
                        if (topActivity == null) {
                            return;
                        }

                        switch (t) {
                            case "voice":
                                CallNavigator.startVoiceCall(topActivity, callInfo);
                                break;
                            case "video":
                                CallNavigator.startVideoCall(topActivity, callInfo);
                                break;
                            // Any mode other than "voice" or "video" is ignored.
                            default:
                                break;
                        }
                    }
                });
            }
        });
    }
}
