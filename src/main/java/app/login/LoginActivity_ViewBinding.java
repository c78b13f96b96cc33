/*
 * Binds the closeImageView field of LoginActivity and sends its clicks through a debouncing
 * listener to onViewClicked with the clicked view. unbind clears the field and removes the
 * listener. closeView is held so that the listener can be detached later.
 */
package app.login;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity target;

    public View closeView;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        closeView = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onViewClicked'");
        target.closeImageView = Utils.castView(closeView, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // Throws on a second unbind, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeImageView = null;

        // Detaching the listener stops a later click from reaching the unbound activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
