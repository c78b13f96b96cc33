/*
 * Binds MyAppointmentFragment's tab layout and view pager from the given root view when
 * constructed, and clears both in unbind. findRequiredViewAsType throws if either id is missing or
 * of the wrong type.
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

public class MyAppointmentFragment_ViewBinding implements Unbinder {
  public MyAppointmentFragment target;

  @UiThread
  public MyAppointmentFragment_ViewBinding(MyAppointmentFragment target, View source) {
    this.target = target;

    target.tabTabLayout = Utils.findRequiredViewAsType(source, R.id.tabTabLayout, "field 'tabTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentFragment target = this.target;
    // A second unbind call throws because the first one nulls target, so callers must unbind
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabTabLayout = null;
    target.viewPager = null;
  }
}
