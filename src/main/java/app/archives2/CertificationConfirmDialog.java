/*
 * Dialog that lets the user edit a name and ID number, then confirm or reject them. The choice
 * goes to a single ValueCallback as true or false, after which the dialog closes itself. The
 * getters return the fields' current text at the moment they are called.
 */
package app.archives2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog2.BaseDialog;
import app.util2.ValueCallback;

import vip.apptech.hangjia.R;

public class CertificationConfirmDialog extends BaseDialog {

    @BindView(R.id.idEditText)
    public EditText idEditText;
    @BindView(R.id.nameEditText)
    public EditText nameEditText;

    public ValueCallback<Boolean> confirmCallback;

    public CertificationConfirmDialog(Context context) {
        super(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.certification_confirm_dialog, null);
        setContentView(contentView);

        // Binds the two EditText fields from the inflated layout, so the getters and setters work
        // once the constructor returns.
        ButterKnife.bind(this, contentView);
    }

    public String getIdNumber() {
        return idEditText.getText().toString();
    }

    public void setCallback(ValueCallback<Boolean> callback) {
        confirmCallback = callback;
    }

    public void setIdNumber(String idNumber) {
        idEditText.setText(idNumber);
        // Moves the cursor to the end of the new text. A null value empties the field and puts the
        // cursor at 0.
        idEditText.setSelection(idNumber == null ? 0 : idNumber.length());
    }

    public String getName() {
        return nameEditText.getText().toString();
    }

    public void setName(String name) {
        nameEditText.setText(name);
        nameEditText.setSelection(name == null ? 0 : name.length());
    }

    @OnClick({R.id.closeLayout, R.id.confirmButton, R.id.errorButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeLayout:
                // Close dismisses without calling the callback, so the caller receives neither
                // true nor false.
                break;
            case R.id.confirmButton:
                // Without a callback the dialog stays open
                if (confirmCallback == null) {
                    return;
                }

                confirmCallback.get(true);
                break;
            case R.id.errorButton:
                // The error button, like confirm, is ignored until a callback is set; otherwise it
                // reports false and closes the dialog.
                if (confirmCallback == null) {
                    return;
                }

                confirmCallback.get(false);
                break;
            default:
                // Clicks from any other view return without dismissing.
                return;
        }

        dismiss();
    }
}
