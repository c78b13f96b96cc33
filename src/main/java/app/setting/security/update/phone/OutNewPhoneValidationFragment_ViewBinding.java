/*
 * Binds the new-phone validation fragment's phone label, code input and go button. A click on go
 * restarts the countdown, shows the progress dialog, and requests a new code for the fragment's
 * phone, with ValidateCallback handling the result. unbind sets these fields to null, removes the
 * listener, and throws if it is called a second time.
 */
package app.setting.security.update.phone;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.login.VerifyCodeView;

import feature.setting.security.update.phone.ValidateCallback;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import other.AppPresenter;

import vip.apptech.hangjia.R;

/**
 * Class 解绑更换手机号，输入新手机号，点完进入这里
 *
 */
public class OutNewPhoneValidationFragment_ViewBinding implements Unbinder {

    public OutNewPhoneValidationFragment target;

    public View goButtonView;

    @UiThread
    public OutNewPhoneValidationFragment_ViewBinding(final OutNewPhoneValidationFragment target, View source) {
        this.target = target;

        View view;
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phoneTextView, "field 'phoneTextView'", TextView.class);
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
        view = Utils.findRequiredView(source, R.id.goButton, "field 'goButton' and method 'onViewClicked'");
        target.goButton = Utils.castView(view, R.id.goButton, "field 'goButton'", Button.class);
        goButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The countdown starts before the request, so the button is disabled at once,
                // whether the request later succeeds or not.
                target.startCountdown();
                // progressDialog is created after binding, in onViewCreated. A click can only come
                // after that, so the dialog exists by then.
                target.progressDialog.show();
                AppPresenter.getInstance().sendVerifyCode(target, target.phone, new ValidateCallback(target));
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // After the first unbind, target is null, so any further call throws instead of clearing
        // the fields again.
        OutNewPhoneValidationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.phoneTextView = null;
            target.verifyCodeView = null;
            target.goButton = null;
            goButtonView.setOnClickListener((View.OnClickListener)null);
            goButtonView = null;
        }
    }
}
