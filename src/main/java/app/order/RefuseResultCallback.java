/*
 * Handles the reply to the refusal request. The progress dialog is hidden for any reply. Only a
 * non-null true result also closes the reason dialog and posts AppointmentOrderPlaceholder, so
 * registered list fragments reload. On failure the typed reason stays in the dialog for another
 * try.
 */
package app.order;

import androidx.annotation.Nullable;

import app.order.appointment.AppointmentOrderPlaceholder;

import org.greenrobot.eventbus.EventBus;

import app.util2.ValueCallback;

public class RefuseResultCallback implements ValueCallback<Boolean> {
    public final RefuseReasonCallback refuseReasonCallback;

    public RefuseResultCallback(RefuseReasonCallback refuseReasonCallback) {
        this.refuseReasonCallback = refuseReasonCallback;
    }

    @Override
    public void get(@Nullable Boolean result) {
        AppointmentMyOrderListFragment.getProgressDialog(refuseReasonCallback.refuseClickListener.childClickListener.fragment).dismiss();

        if (result != null && result) {
            refuseReasonCallback.dialog.dismiss();

            EventBus.getDefault().post(new AppointmentOrderPlaceholder());
        }
    }
}
