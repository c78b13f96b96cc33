/*
 * Connects SecuritySettingActivity's annotated fields to views in the inflated layout and routes
 * clicks on both buttons to its onViewClicked. The constructor looks up each id in source, casts
 * it to the field's type and stores it on the target. It keeps the two button views so that unbind
 * can later remove their click listeners. unbind clears every field and listener. It may run only
 * once per binding, because a second call finds target null and throws.
 */
package app.setting.security.v2;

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

public class SecuritySettingActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between construction and unbind. unbind uses it to detect a repeated call.
     */
    private SecuritySettingActivity target;

    private View getVfButtonView;

    private View nextButtonView;

    @UiThread
    public SecuritySettingActivity_ViewBinding(final SecuritySettingActivity target, View source) {
        this.target = target;

        target.phoneImageView = Utils.findRequiredViewAsType(source, R.id.phoneImageView, "field 'phoneImageView'", ImageView.class);
        target.bindPhoneTextView = Utils.findRequiredViewAsType(source, R.id.bindPhoneTextView, "field 'bindPhoneTextView'", TextView.class);
        target.vfCodeEditText = Utils.findRequiredViewAsType(source, R.id.vfCodeEditText, "field 'vfCodeEditText'", EditText.class);

        View view;
        // Butterknife's findRequiredView throws if the id is absent from the layout. The
        // description string is used in that error message.
        view = Utils.findRequiredView(source, R.id.getVfButton, "field 'getVfButton' and method 'onViewClicked'");
        target.getVfButton = Utils.castView(view, R.id.getVfButton, "field 'getVfButton'", Button.class);
        getVfButtonView = view;
        // Butterknife's DebouncingOnClickListener ignores clicks that follow another one too
        // quickly. This prevents a fast double tap from starting two countdowns or two requests.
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
        SecuritySettingActivity target = this.target;
        // Guards against a second unbind, since the fields and listeners are already cleared by
        // then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.phoneImageView = null;
        target.bindPhoneTextView = null;
        target.vfCodeEditText = null;
        target.getVfButton = null;
        target.nextButton = null;

        // Removing the listeners stops later clicks from reaching an activity whose fields are now
        // null.
        getVfButtonView.setOnClickListener(null);
        getVfButtonView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
