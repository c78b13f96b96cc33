/*
 * A process-wide call coordinator: it holds the call status, opens the outgoing and incoming call
 * screens, and drives the CallInfoRecorder through a call. initHandlers must run first, because
 * the recorder posts to the work handler and status 4 schedules on the main handler. Status 0 is
 * the idle value checked before an incoming page opens, and 1 is set for an outgoing call. endCall
 * finishes the record and resets the status to 0. When the saved record has call info, endCall
 * then passes the order id to CallMediaHelper.postSummary.
 */
package app.call.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import app.call.AppCallInfo;
import app.call.CallInfo;
import app.core.ActivityLauncher;

import app.util2.ActivityStack;
import app.util2.TaskManager;

public class CallManager {
    public static CallManager instance;
    public static CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    public int callStatus;

    public Handler workHandler;
    public Handler mainHandler;
    public void initHandlers(Application app) {
        // A dedicated background thread whose looper backs the work handler used for record
        // writes.
        HandlerThread workThread = new HandlerThread("CallManager");
        workThread.start();
        this.workHandler = new Handler(workThread.getLooper());
        this.mainHandler = new Handler(app.getMainLooper());
    }

    /**
     * 发起通话，callType 为 "video" 或 "voice"
     */
    public void startCall(Object context,
                             String callType,
                             AppCallInfo callInfo) {
        // Only "video" and "voice" set status 1 and open a screen; any other type does nothing.
        switch (callType) {
            case "video":
                setCallStatus(1);
                ActivityLauncher.openVideoCall(context, callInfo);
                break;
            case "voice":
                setCallStatus(1);
                ActivityLauncher.openVoiceCall(context, callInfo);
                break;
        }
    }

    /**
     * 打开来电页面
     */
    public void openCallPage(String callType, AppCallInfo callInfo) {
        // An incoming call page opens only when idle (status 0), with a type and a top activity;
        // otherwise it is dropped silently.
        if (callStatus != 0) {
            return;
        }
        if (callType == null) {
            return;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity == null) {
            return;
        }

        switch (callType) {
            case "video":
                ActivityLauncher.openVideoCalled(activity, callInfo);
                break;
            case "voice":
                ActivityLauncher.openVoiceCalled(activity, callInfo);
                break;
        }
    }

    public void setCallStatus(int status) {
        this.callStatus = status;
        // Entering status 4 marks the record connected, then rewrites its end time every
        // heartbeatInterval (1000 ms). The saved end time therefore trails the real time by about
        // one interval. Only endCall's clearing of the main handler stops this loop.
        if (status == 4) {
            recorder.markConnected();
            // 统计时长
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recorder.markEnded();
                    mainHandler.postDelayed(this, heartbeatInterval);
                }
            }, heartbeatInterval);
        }
    }

    public int getCallStatus() {
        return callStatus;
    }

    public void notifyMediaId(String callType, AppCallInfo info) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MediaIdEvent(info.getMediaId()));
    }

    /**
     * 耗时处理线程
     */
    public Handler getWorkHandler() {
        return workHandler;
    }

    public long heartbeatInterval = 1000L;
    public CallInfoRecorder recorder = new CallInfoRecorder();
    public void recordCall(String callType, AppCallInfo callInfo) {
        recorder.startRecord(0,
                callInfo.getTargetUserId(),
                callType,
                callInfo);
    }
    public void endCall() {
        if (mainHandler != null) {
            // Stops the heartbeat first, so no later markEnded overwrites the final end time.
            mainHandler.removeCallbacksAndMessages(null);
        }
        // finishRecord reads callStatus before the reset below, so the saved status is the one the
        // call ended in.
        recorder.finishRecord(callStatus, new Runnable() {
            @Override
            public void run() {
                TaskManager.getInstance().postToWorker(new Runnable() {
                    @Override
                    public void run() {
                        CallInfo info = new CallInfoRecorder().loadRecord();

                        if (info != null && info.getCallInfo() != null) {
                            TaskManager.getInstance().postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    new CallMediaHelper().postSummary(null, info.getCallInfo().getOrderId(), null);
                                }
                            });
                        }
                    }
                });
            }
        });
        // Resets to idle; CallSummaryTask skips the summary unless the status is 0 when it runs.
        setCallStatus(0);
    }
}
