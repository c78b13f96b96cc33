/*
 * Runs when the refuse prompt is confirmed. It opens a text input dialog hinted to ask for a
 * refusal reason and gives the entered text to RefuseReasonCallback. That callback also receives
 * the dialog, so the dialog can be closed once the refusal succeeds.
 */
package app.order;

import android.view.View;

import app.dialog2.TextInputDialog;

import vip.apptech.hangjia.R;

public class RefuseClickListener implements View.OnClickListener {
    public final ChildClickListener childClickListener;

    public final Order order;

    public RefuseClickListener(ChildClickListener childClickListener, Order order) {
        this.childClickListener = childClickListener;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        TextInputDialog dialog = new TextInputDialog(view.getContext());

        dialog.setHint(childClickListener.fragment.getString(R.string.order_please_out_reasons_for_refusal));

        dialog.setListener(new RefuseReasonCallback(this, dialog));

        dialog.show();
    }
}
