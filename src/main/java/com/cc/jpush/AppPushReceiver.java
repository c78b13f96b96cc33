package com.cc.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callback3.ResultListener;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送广播接收器
 * Registered in the manifest for the JPush broadcasts. A custom message hands its JSON payload to
 * onMessage; a notification hands its title, text and extras JSON to onNotification.
 */
public class AppPushReceiver extends BroadcastReceiver {
    // Set from the background init thread, read on the main thread.
    public static volatile ResultListener pushMessageHandler;

    public static void setPushMessageHandler(ResultListener handler) {
        pushMessageHandler = handler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ResultListener handler = pushMessageHandler;
        // Pushes arriving before initialization finishes are dropped.
        if (handler == null || intent == null) {
            return;
        }

        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            handler.onMessage(intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            handler.onNotification(intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE),
                    intent.getStringExtra(JPushInterface.EXTRA_ALERT),
                    intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
        }
    }
}
