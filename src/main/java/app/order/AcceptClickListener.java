/*
 * Runs when the accept prompt is confirmed. It shows the list fragment's shared progress dialog,
 * then asks AppPresenter to confirm the order with the value 1 and an empty string, handing the
 * reply to AcceptResultCallback.
 */
package app.order;

import android.view.View;

import other.AppPresenter;

public class AcceptClickListener implements View.OnClickListener {
    public final ChildClickListener childClickListener;

    public final Order order;

    public AcceptClickListener(ChildClickListener childClickListener, Order order) {
        this.childClickListener = childClickListener;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        AppointmentMyOrderListFragment.getProgressDialog(childClickListener.fragment).show();

        AppPresenter.getInstance().confirmOrder(childClickListener.fragment, order.getOrderId(), 1, "", new AcceptResultCallback(this));
    }
}
