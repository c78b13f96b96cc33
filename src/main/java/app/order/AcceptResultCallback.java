/*
 * Receives the reply to the accept request started by AcceptClickListener. The shared progress
 * dialog is hidden for any reply. Only a non-null true result posts an AppointmentOrderPlaceholder
 * event, which makes each registered AppointmentMyOrderListFragment reload.
 */
package app.order;

import androidx.annotation.Nullable;

import app.order.appointment.AppointmentOrderPlaceholder;

import org.greenrobot.eventbus.EventBus;

import app.util2.ValueCallback;

public class AcceptResultCallback implements ValueCallback<Boolean> {
    public final AcceptClickListener acceptClickListener;

    public AcceptResultCallback(AcceptClickListener acceptClickListener) {
        this.acceptClickListener = acceptClickListener;
    }

    @Override
    public void get(@Nullable Boolean result) {
        AppointmentMyOrderListFragment.getProgressDialog(acceptClickListener.childClickListener.fragment).dismiss();

        // A null result counts as failure, so the list is left as it is.
        if (result != null && result) {
            EventBus.getDefault().post(new AppointmentOrderPlaceholder());
        }
    }
}
