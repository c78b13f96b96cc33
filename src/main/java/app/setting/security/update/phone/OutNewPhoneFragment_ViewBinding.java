/*
 * Binds the new-phone fragment's input, clear icon and go button, and sends clicks on the clear
 * icon and the go button to its onViewClicked method through debouncing listeners. The operation
 * prompt text view is only checked to exist and is not stored. unbind sets the three fields to
 * null, removes both click listeners and throws if it is called a second time.
 */
package app.setting.security.update.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

/**
 * Class 解绑更换手机号，输入新手机号
 *
 */
public class OutNewPhoneFragment_ViewBinding implements Unbinder {

    public OutNewPhoneFragment target;

    public View editClearView;

    public View goButtonView;

    @UiThread
    public OutNewPhoneFragment_ViewBinding(final OutNewPhoneFragment target, View source) {
        this.target = target;

        View view;
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.editClearImageView, "field 'editClearImageView' and method 'onViewClicked'");
        // The same view object is cast for the field and kept as editClearView, so unbind can
        // later remove its listener.
        target.editClearImageView = Utils.castView(view, R.id.editClearImageView, "field 'editClearImageView'", ImageView.class);
        editClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same method, which uses the clicked view's id to decide
                // what to do.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goButton, "field 'goButton' and method 'onViewClicked'");
        target.goButton = Utils.castView(view, R.id.goButton, "field 'goButton'", Button.class);
        goButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The result is discarded: this call only makes binding fail if the layout has no prompt
        // view of that type.
        Utils.findRequiredViewAsType(source, R.id.operationPromptTextView, "field 'operationPromptTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OutNewPhoneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.phoneEditText = null;
            target.editClearImageView = null;
            target.goButton = null;
            // Removing the listeners stops the views from keeping a reference to the fragment
            // after unbinding.
            editClearView.setOnClickListener((View.OnClickListener)null);
            editClearView = null;
            goButtonView.setOnClickListener((View.OnClickListener)null);
            goButtonView = null;
        }
    }
}
