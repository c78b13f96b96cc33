/*
 * Connects OutOldPhoneValidationFragment's annotated fields to views in the inflated layout and
 * routes goButton taps to onViewClicked; unbind reverses this and may be called only once.
 */
package app.setting.security.update.phone;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.login.VerifyCodeView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class OutOldPhoneValidationFragment_ViewBinding implements Unbinder {
    public OutOldPhoneValidationFragment target;

    /**
     * Holds the go button so unbind can remove its click listener.
     */
    public View view2131296553;

    @UiThread
    public OutOldPhoneValidationFragment_ViewBinding(final OutOldPhoneValidationFragment target, View source) {
        this.target = target;

        View view;
        target.promptTextView = Utils.findRequiredViewAsType(source, R.id.promptTextView, "field 'promptTextView'", TextView.class);
        target.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phoneTextView, "field 'phoneTextView'", TextView.class);
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
        // Looked up as a plain View first so the same object both fills goButton and receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.goButton, "field 'goButton' and method 'onViewClicked'");
        target.goButton = Utils.castView(view, R.id.goButton, "field 'goButton'", Button.class);
        view2131296553 = view;
        // The debouncing listener drops taps that come too quickly after the previous one, so a
        // double tap does not send two codes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OutOldPhoneValidationFragment target = this.target;
        // Clearing target before the fields makes a second call throw instead of touching a
        // released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promptTextView = null;
        target.phoneTextView = null;
        target.verifyCodeView = null;
        target.goButton = null;

        view2131296553.setOnClickListener(null);
        view2131296553 = null;
    }
}
