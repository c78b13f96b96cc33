/*
 * Takes the reason typed into the refusal dialog and, if it is not blank, shows the shared
 * progress dialog. It then asks AppPresenter to confirm the order with the value 2 and the reason
 * placed into a format string. The reply goes to RefuseResultCallback, and the input dialog stays
 * open here so a failed request leaves the text in place.
 */
package app.order;

import androidx.annotation.Nullable;

import app.util2.ValueCallback;
import app.dialog2.TextInputDialog;
import app.request.ToastUtil;

import other.AppPresenter;

import vip.apptech.hangjia.R;

public class RefuseReasonCallback implements ValueCallback<String> {
    public final RefuseClickListener refuseClickListener;

    public final TextInputDialog dialog;

    public RefuseReasonCallback(RefuseClickListener refuseClickListener, TextInputDialog dialog) {
        this.refuseClickListener = refuseClickListener;
        this.dialog = dialog;
    }

    @Override
    public void get(@Nullable String result) {
        // The formatted reason is never empty, so a blank input is stopped here.
        if (result == null || result.trim().isEmpty()) {
            // The dialog is not closed on a blank reason, so the user can type again after the
            // toast repeats the hint.
            ToastUtil.getInstance().show(refuseClickListener.childClickListener.fragment.getString(R.string.order_please_out_reasons_for_refusal));
            return;
        }
        AppointmentMyOrderListFragment.getProgressDialog(refuseClickListener.childClickListener.fragment).show();

        AppPresenter.getInstance().confirmOrder(refuseClickListener.childClickListener.fragment,
                refuseClickListener.order.getOrderId(),
                2,
                refuseClickListener.childClickListener.fragment.getString(R.string.order_not_accept_reason_format, result),
                new RefuseResultCallback(this));
    }
}
