/*
 * Receives the finish-order result: the dialog shown by ConfirmFinishListener is dismissed for any
 * result, then only a true result posts a MyOrderPlaceholder event on the default EventBus and
 * refreshes the details activity's orders.
 */
package app.order.operation;

import androidx.annotation.Nullable;

import app.order.appointment.MyOrderPlaceholder;
import app.util2.ValueCallback;

public class FinishCallback implements ValueCallback<Boolean> {

    public final ConfirmFinishListener confirmListener;

    public FinishCallback(ConfirmFinishListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override public void get(@Nullable Boolean result) {
        confirmListener.finishListener.operation.dialog.dismiss();
        if (result==null || !result) {
            return;
        }

        org.greenrobot.eventbus.EventBus.getDefault().post(new MyOrderPlaceholder());
        confirmListener.finishListener.activity.refreshOrders();
    }
}
