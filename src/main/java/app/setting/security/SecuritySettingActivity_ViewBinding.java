/*
 * Binds the security settings activity's list view when the binding is created and sets that field
 * back to null on unbind; a second unbind throws.
 */
package app.setting.security;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

/**
 * Class 安全设置
 */
public class SecuritySettingActivity_ViewBinding implements Unbinder {

    public SecuritySettingActivity target;

    @UiThread
    public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target, View source) {
        this.target = target;

       // If the layout has no view with this id, or that view is not a RecyclerView, the lookup
       // fails with an exception right away instead of leaving the field null.
       target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SecuritySettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
        }
    }
}
