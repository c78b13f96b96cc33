/*
 * On tap, opens a confirmation dialog with the finish-service prompt and a confirm label, handing
 * it a ConfirmFinishListener that reaches back through this listener for the operation and
 * activity used by the later request and refresh; the last argument is null.
 */
package app.order.operation;

import android.view.View;

import app.order.details.DetailsActivity;

import app.dialog2.MessageDialogs;

import vip.apptech.hangjia.R;

public class FinishServiceListener implements View.OnClickListener {

    public final OrderCallOperation operation;
    public final DetailsActivity activity;

    public FinishServiceListener(OrderCallOperation operation, DetailsActivity activity) {
        this.operation = operation;
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        MessageDialogs.showConfirm(v.getContext(), v.getContext().getString(R.string.order_finish_service_prompt), v.getContext().getString(R.string.confirm), new ConfirmFinishListener(this), null);
    }
}
