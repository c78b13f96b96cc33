/*
 * Binds the two view fields of AppointmentMyFragment by id from the given source view, and clears
 * them again on unbind. The constructor throws if either view is missing or has the wrong type. A
 * second unbind throws IllegalStateException because target is already null.
 */
package app.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vip.apptech.hangjia.R;

public class AppointmentMyFragment_ViewBinding implements Unbinder {
  public AppointmentMyFragment target;

  @UiThread
  public AppointmentMyFragment_ViewBinding(AppointmentMyFragment target, View source) {
    this.target = target;

    target.tabTabLayout = Utils.findRequiredViewAsType(source, R.id.tabTabLayout, "field 'tabTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTabLayout = null;
    target.viewPager = null;
  }
}
