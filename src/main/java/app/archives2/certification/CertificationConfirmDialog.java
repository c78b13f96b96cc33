/*
 * Dialog with name and ID inputs. The confirm button reports true to an optional callback and then
 * closes the dialog; the close area only closes it. ButterKnife wires the views and the click
 * handler when the constructor binds the inflated layout.
 */
package app.archives2.certification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util2.ValueCallback;
import app.dialog2.BaseDialog;

import vip.apptech.hangjia.R;

public class CertificationConfirmDialog extends BaseDialog {
    @BindView(R.id.nameEditText) public EditText nameEditText;
    @BindView(R.id.idEditText) public EditText idEditText;

    public ValueCallback<Boolean> callback;

    public CertificationConfirmDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.certification_confirm_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.closeLayout, R.id.confirmButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirmButton:
                // With no callback set, confirm returns without dismissing the dialog.
                if (callback == null) {
                    return;
                }

                // Falls through to the close case, so the dialog dismisses after the callback has
                // run.
                callback.get(true);
                // no break
            case R.id.closeLayout:
                dismiss();
                break;
        }
    }
}
