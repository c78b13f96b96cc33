/*
 * A worker-thread step run after the summary is accepted: it erases the saved call record, then
 * hands over to SummaryBroadcastTask on the main thread.
 */
package app.call.manager;

import app.util2.TaskManager;

public class SummaryDispatchTask implements Runnable {
    public final SummaryPostCallback postCallback;

    public SummaryDispatchTask(SummaryPostCallback postCallback) {
        this.postCallback = postCallback;
    }

    @Override
    public void run() {
        postCallback.summaryTask.recorder.clearRecord();

        TaskManager.getInstance().postToMain(new SummaryBroadcastTask(this));
    }
}
