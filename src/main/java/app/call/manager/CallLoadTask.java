/*
 * A worker-thread step that reads the saved call record and hands it, with a fresh recorder, to a
 * CallSummaryTask on the main thread.
 */
package app.call.manager;

import app.call.CallInfo;

import app.util2.TaskManager;
import app.util2.ValueCallback;

public class CallLoadTask implements Runnable {
    /**
     * The view, order id and callback are kept for CallSummaryTask and for the summary chain that
     * follows it.
     */
    public final Object view;
    public final int orderId;
    public final ValueCallback<Boolean> callback;

    public CallLoadTask(CallMediaHelper callMediaHelper, Object view, int orderId, ValueCallback<Boolean> callback) {
        this.view = view;
        this.orderId = orderId;
        this.callback = callback;
    }

    @Override
    public void run() {
        CallInfoRecorder recorder = new CallInfoRecorder();
        CallInfo info = recorder.loadRecord();

        TaskManager.getInstance()
                .postToMain(new CallSummaryTask(this, info, recorder));
    }
}
