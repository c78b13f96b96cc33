/*
 * ButterKnife binding for SystemAlertWindow. The constructor looks up callImageView in the
 * inflated view and assigns it to the target's field, and unbind clears that field. unbind works
 * only once: a second call throws IllegalStateException, because target has already been set to
 * null.
 */
package app.call;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class SystemAlertWindow_ViewBinding implements Unbinder {

    public SystemAlertWindow target;

    @UiThread
    public SystemAlertWindow_ViewBinding(SystemAlertWindow target, View source) {
        this.target = target;

        target.callImageView = Utils.findRequiredViewAsType(source, R.id.callImageView, "field 'callImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemAlertWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.callImageView = null;
    }

}
