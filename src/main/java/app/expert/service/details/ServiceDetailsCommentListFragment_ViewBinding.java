/*
 * Binds the fragment's touch-listening layout on top of the bindings of the base list fragment,
 * and clears it before the base class clears its own.
 */
package app.expert.service.details;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import other.base.fragment.load.BaseLoadListViewFragment_ViewBinding;
import other.view.collapsible.v2.ListenerTouchLinearLayout;

import vip.apptech.hangjia.R;

public class ServiceDetailsCommentListFragment_ViewBinding extends BaseLoadListViewFragment_ViewBinding {
  public ServiceDetailsCommentListFragment target;

  @UiThread
  public ServiceDetailsCommentListFragment_ViewBinding(ServiceDetailsCommentListFragment target,
      View source) {
    // The base binding runs first, so the inherited list views are bound before this class's
    // field.
    super(target, source);

    this.target = target;

    target.listenerTouchLinearLayout = Utils.findRequiredViewAsType(source, R.id.listenerTouchLinearLayout, "field 'listenerTouchLinearLayout'", ListenerTouchLinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceDetailsCommentListFragment target = this.target;
    // Repeating unbind throws here, before super.unbind can run a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listenerTouchLinearLayout = null;

    // The subclass field is cleared first, and then the base fields are released by the super
    // call.
    super.unbind();
  }
}
