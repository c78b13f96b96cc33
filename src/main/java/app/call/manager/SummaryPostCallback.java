/*
 * Receives the result of posting the summary. Only a true result clears the record and broadcasts;
 * false or null goes straight to the original callback, and the saved record stays.
 */
package app.call.manager;

import androidx.annotation.Nullable;

import app.util2.TaskManager;
import app.util2.ValueCallback;

public class SummaryPostCallback implements ValueCallback<Boolean> {
    public final CallSummaryTask summaryTask;

    public SummaryPostCallback(CallSummaryTask summaryTask) {
        this.summaryTask = summaryTask;
    }

    @Override
    public void get(@Nullable Boolean aBoolean) {
        if (aBoolean != null && aBoolean) {
            TaskManager.getInstance().postToWorker(new SummaryDispatchTask(this));
        } else {
            if (summaryTask.loadTask.callback != null) {
                summaryTask.loadTask.callback.get(aBoolean);
            }
        }
    }
}
