/*
 * Binds the web view of the comment list's header holder from its root view, and clears it on
 * unbind. Binding throws when the view is absent or has another type.
 */
package app.expert.service.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

public class ServiceDetailsCommentListFragment$HeadViewObject_ViewBinding implements Unbinder {
  public ServiceDetailsCommentListFragment.HeadViewObject target;

  @UiThread
  public ServiceDetailsCommentListFragment$HeadViewObject_ViewBinding(
      ServiceDetailsCommentListFragment.HeadViewObject target, View source) {
    this.target = target;

    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.contentWebView, "field 'contentWebView'", AppWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailsCommentListFragment.HeadViewObject target = this.target;
    // Unbind may run only once. A second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWebView = null;
  }
}
