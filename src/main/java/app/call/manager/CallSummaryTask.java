/*
 * A main-thread step that turns a loaded call record into a text message with the call type and
 * its duration. It then posts the message as order content with a SummaryPostCallback. If there is
 * no record, or a call is still active, it reports true to the original callback without posting
 * anything.
 */
package app.call.manager;

import app.call.CallInfo;

import app.util2.TimeFormatter;

import other.AppPresenter;

public class CallSummaryTask implements Runnable {
    public final CallLoadTask loadTask;
    public final CallInfo info;
    public final CallInfoRecorder recorder;

    public CallSummaryTask(CallLoadTask loadTask, CallInfo info, CallInfoRecorder recorder) {
        this.loadTask = loadTask;
        this.info = info;
        this.recorder = recorder;
    }

    @Override
    public void run() {
        if (info == null || info.getCallInfo() == null
                || CallManager.getInstance().getCallStatus() != 0) {
            if (loadTask.callback != null) {
                loadTask.callback.get(true);
            }
            return;
        }

        // 通话结束时，要把消息同步到服务器
        String str = null;
        if (info.getCallType() != null) {
            switch (info.getCallType()) {
                case "video":
                    str = "视频";
                    break;
                case "voice":
                    str = "音频";
                    break;
            }
        }

        String msg = "发起了" + str + "通话";
        long time = 0;
        // Duration counts only for status 4 or 6. For example, a connect time of 10 000 ms and an
        // end time of 75 000 ms give 65 000 ms, which is sent as 65 seconds.
        switch (info.getCallStatus()) {
            case 4:
            case 6:
                time = info.getEndTime() - info.getConnectTime();
                break;
        }
        // A zero or negative duration gets the second suffix instead of a formatted time.
        if (time > 0) {
            msg = msg + "，共" + new TimeFormatter().formatDuration(time) + "\"";
        } else {
            msg = msg + "，未接通";
        }

        AppPresenter.getInstance().addOrderContent(loadTask.view,
                loadTask.orderId,
                2,
                msg,
                null,
                time / 1000,
                info.getCallTime() / 1000,
                new SummaryPostCallback(this));
    }
}
