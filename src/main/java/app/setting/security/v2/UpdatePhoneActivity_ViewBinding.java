/*
 * Connects UpdatePhoneActivity's fields to views in the inflated layout by id and sends clicks on
 * both buttons to its onViewClicked. The constructor keeps the two button views so that unbind can
 * remove their listeners. unbind then nulls every field it set. A second unbind throws, because
 * the target reference is cleared on the first call.
 */
package app.setting.security.v2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {

    private UpdatePhoneActivity target;

    private View getVfButtonView;

    private View nextButtonView;

    @UiThread
    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        this.target = target;

        target.newPhoneEditText = Utils.findRequiredViewAsType(source, R.id.newPhoneEditText, "field 'newPhoneEditText'", EditText.class);
        target.vfCodeEditText = Utils.findRequiredViewAsType(source, R.id.vfCodeEditText, "field 'vfCodeEditText'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.getVfButton, "field 'getVfButton' and method 'onViewClicked'");
        target.getVfButton = Utils.castView(view, R.id.getVfButton, "field 'getVfButton'", Button.class);
        getVfButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.nextButton, "field 'nextButton' and method 'onViewClicked'");
        target.nextButton = Utils.castView(view, R.id.nextButton, "field 'nextButton'", Button.class);
        nextButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePhoneActivity target = this.target;
        // After the first unbind the fields and listeners are already gone, so a repeated call is
        // refused.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.newPhoneEditText = null;
        target.vfCodeEditText = null;
        target.getVfButton = null;
        target.nextButton = null;

        // Removing the listeners keeps debounced clicks from calling onViewClicked on an activity
        // whose views are now null.
        getVfButtonView.setOnClickListener(null);
        getVfButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
