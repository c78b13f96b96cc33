/*
 * The last step of the summary chain, run on the main thread. It posts the order id in a
 * ValueHolder on EventBus, then reports success to the original callback, if there is one.
 */
package app.call.manager;

import app.order.util.ValueHolder;

public class SummaryBroadcastTask implements Runnable {
    public final SummaryDispatchTask dispatchTask;

    public SummaryBroadcastTask(SummaryDispatchTask dispatchTask) {
        this.dispatchTask = dispatchTask;
    }

    @Override
    public void run() {
        org.greenrobot.eventbus.EventBus.getDefault().post(
                new ValueHolder(
                        dispatchTask.postCallback.summaryTask.loadTask.orderId));

        if (dispatchTask.postCallback.summaryTask.loadTask.callback != null) {
            dispatchTask.postCallback.summaryTask.loadTask.callback.get(true);
        }
    }
}
