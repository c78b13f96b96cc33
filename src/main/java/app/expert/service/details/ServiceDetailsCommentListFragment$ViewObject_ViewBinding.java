/*
 * Binds the title area, name, expert, score and order-count views of the comment list's holder,
 * and sends clicks on the back image and the order button to the holder's onViewClicked. The
 * clicked views are also kept in this binding so unbind can detach their listeners after clearing
 * the target's fields.
 */
package app.expert.service.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.cc.view.CircularImageView;

import vip.apptech.hangjia.R;

public class ServiceDetailsCommentListFragment$ViewObject_ViewBinding implements Unbinder {
  public ServiceDetailsCommentListFragment.ViewObject target;

  /**
   * Kept here as well as on the target so unbind can remove its click listener after the target
   * field is nulled.
   */
  public View backImageView;

  /**
   * The order button has no field on the target, so this reference is the only one used to detach
   * its listener.
   */
  public View orderButton;

  @UiThread
  public ServiceDetailsCommentListFragment$ViewObject_ViewBinding(final ServiceDetailsCommentListFragment.ViewObject target,
      View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    // The view is looked up once as a plain View, so it can both be cast for the field and get a
    // click listener.
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    backImageView = view;
    // The debouncing listener drops a click that comes too soon after one already handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.serviceTitleView = Utils.findRequiredViewAsType(source, R.id.serviceTitleView, "field 'serviceTitleView'", TextView.class);
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'headImageView'", CircularImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.expertTextView = Utils.findRequiredViewAsType(source, R.id.expertTextView, "field 'expertTextView'", TextView.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.scoreTextView, "field 'scoreTextView'", TextView.class);
    target.orderNumberTextView = Utils.findRequiredViewAsType(source, R.id.orderNumberTextView, "field 'orderNumberTextView'", TextView.class);
    // Only the click method is bound here; a missing orderButton view still throws.
    view = Utils.findRequiredView(source, R.id.orderButton, "method 'onViewClicked'");
    orderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDetailsCommentListFragment.ViewObject target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.backImageView = null;
    target.serviceTitleView = null;
    target.headImageView = null;
    target.nameTextView = null;
    target.expertTextView = null;
    target.scoreTextView = null;
    target.orderNumberTextView = null;

    // Listeners are removed so the views no longer hold the target after unbind; a null reference
    // here would throw.
    backImageView.setOnClickListener(null);
    backImageView = null;
    orderButton.setOnClickListener(null);
    orderButton = null;
  }
}
