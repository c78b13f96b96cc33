/*
 * Handles the confirm tap of the finish-service dialog: it shows the operation's dialog, then asks
 * AppPresenter to finish the order, and FinishCallback dismisses that dialog when the answer
 * arrives.
 */
package app.order.operation;

import android.view.View;

import other.AppPresenter;

public class ConfirmFinishListener implements View.OnClickListener {

    public final FinishServiceListener finishListener;

    public ConfirmFinishListener(FinishServiceListener finishListener) {
        this.finishListener = finishListener;
    }

    @Override public void onClick(View v) {
        finishListener.operation.dialog.show();
        AppPresenter.getInstance().finishOrder(finishListener.activity, finishListener.operation.order.getOrderId(), new FinishCallback(this));
    }
}
