/*
 * ButterKnife binding for ExpertFragment.HeadViewObject. The constructor looks up seven views in
 * source by id and stores them in the target's fields; Utils.findRequiredViewAsType throws if any
 * view is missing or of the wrong type. unbind nulls those fields and drops the target reference,
 * so a second call throws IllegalStateException. Construction is marked for the UI thread.
 */
package app.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class ExpertFragment$HeadViewObject_ViewBinding implements Unbinder {
  public ExpertFragment.HeadViewObject target;

  @UiThread
  public ExpertFragment$HeadViewObject_ViewBinding(ExpertFragment.HeadViewObject target,
      View source) {
    this.target = target;

    // The third argument names the field in the exception message when lookup or casting fails.
    target.commentEmptyImageVIew = Utils.findRequiredViewAsType(source, R.id.commentEmptyImageVIew, "field 'commentEmptyImageVIew'", ImageView.class);
    target.commentEmptyLayout = Utils.findRequiredViewAsType(source, R.id.commentEmptyLayout, "field 'commentEmptyLayout'", LinearLayout.class);
    target.serviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.serviceRecyclerView, "field 'serviceRecyclerView'", RecyclerView.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.serviceLayout, "field 'serviceLayout'", LinearLayout.class);
    // Cast to RetractWebView from this package, so the layout must use that class for this id.
    target.resumeRetractWebView = Utils.findRequiredViewAsType(source, R.id.resumeRetractWebView, "field 'resumeRetractWebView'", RetractWebView.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.descriptionLayout, "field 'descriptionLayout'", LinearLayout.class);
    target.userCommentNumberTexTView = Utils.findRequiredViewAsType(source, R.id.userCommentNumberTexTView, "field 'userCommentNumberTexTView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertFragment.HeadViewObject target = this.target;
    // Guards against a repeated unbind, which would otherwise run on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    // Nulling the fields lets the head views be collected even if the HeadViewObject lives on.
    target.commentEmptyImageVIew = null;
    target.commentEmptyLayout = null;
    target.serviceRecyclerView = null;
    target.serviceLayout = null;
    target.resumeRetractWebView = null;
    target.descriptionLayout = null;
    target.userCommentNumberTexTView = null;
  }
}
