/*
 * Fills UpdatePhoneActivity's back icon and back area fields from the given root view, throwing if
 * either required view is missing; unbind clears them again.
 */
package app.setting.security.update.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
    public UpdatePhoneActivity target;

    @UiThread
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target, View source) {
        this.target = target;

        target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
        target.backLinearLayout = Utils.findRequiredViewAsType(source, R.id.backLinearLayout, "field 'backLinearLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePhoneActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call before the fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImageView = null;
        target.backLinearLayout = null;
    }
}
