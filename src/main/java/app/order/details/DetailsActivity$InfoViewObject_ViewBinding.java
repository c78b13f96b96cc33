/*
 * Connects the views of the order-details info section to the fields of a
 * DetailsActivity.InfoViewObject, and later releases them. The constructor looks up each view by
 * id in the given source view, casts it and stores it on the target. The reply button and the
 * copy-order-id text also get click listeners, and both forward to the target's single
 * onViewClicked(View), which tells them apart by id. Those two clickable views are also kept in
 * this object's own fields so unbind() can detach their listeners. unbind() may run only once
 * after construction: it clears the target's fields first and then the listeners.
 */
package app.order.details;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.expert.raing.RatingView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class DetailsActivity$InfoViewObject_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to detect a second call.
   */
  public DetailsActivity.InfoViewObject target;

  /**
   * Kept here only so unbind() can remove the listener set on this view, because unbind() nulls
   * the target's own field before it gets to the listeners.
   */
  public View viewCommentReplyButton;

  public View viewCopyOrderIdTextView;

  /**
   * Must run on the UI thread with source already holding every id used below. A missing id or a
   * view of the wrong type makes the lookup fail with the quoted description, so a layout that
   * drops one of these ids breaks binding at once rather than leaving a null field.
   */
  @UiThread
  public DetailsActivity$InfoViewObject_ViewBinding(DetailsActivity.InfoViewObject target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same object is needed three ways: cast into the
    // target field, stored for unbind(), and given a listener.
    view = Utils.findRequiredView(source, R.id.commentReplyButton, "field 'commentReplyButton' and method 'onViewClicked'");
    target.commentReplyButton = Utils.castView(view, R.id.commentReplyButton, "field 'commentReplyButton'", TextView.class);
    viewCommentReplyButton = view;
    // The debouncing listener drops rapid repeat clicks. The clicked view is passed on so the
    // target's shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentReplyContentTextView = Utils.findRequiredViewAsType(source, R.id.commentReplyContentTextView, "field 'commentReplyContentTextView'", TextView.class);
    target.commentReplyNameTextView = Utils.findRequiredViewAsType(source, R.id.commentReplyNameTextView, "field 'commentReplyNameTextView'", TextView.class);
    target.commentReplyTimeTextView = Utils.findRequiredViewAsType(source, R.id.commentReplyTimeTextView, "field 'commentReplyTimeTextView'", TextView.class);
    target.commentReplyLayout = Utils.findRequiredViewAsType(source, R.id.commentReplyLayout, "field 'commentReplyLayout'", LinearLayout.class);
    target.serviceCommentLayout = Utils.findRequiredViewAsType(source, R.id.serviceCommentLayout, "field 'serviceCommentLayout'", LinearLayout.class);
    target.commentRatingView = Utils.findRequiredViewAsType(source, R.id.commentRatingView, "field 'commentRatingView'", RatingView.class);
    target.commentGradeTextView = Utils.findRequiredViewAsType(source, R.id.commentGradeTextView, "field 'commentGradeTextView'", TextView.class);
    target.commentContentTextView = Utils.findRequiredViewAsType(source, R.id.commentContentTextView, "field 'commentContentTextView'", TextView.class);
    target.orderIdTextView = Utils.findRequiredViewAsType(source, R.id.orderIdTextView, "field 'orderIdTextView'", TextView.class);
    // Same pattern as the reply button, so both clicks land in one handler that picks its action
    // by view id.
    view = Utils.findRequiredView(source, R.id.copyOrderIdTextView, "field 'copyOrderIdTextView' and method 'onViewClicked'");
    target.copyOrderIdTextView = Utils.castView(view, R.id.copyOrderIdTextView, "field 'copyOrderIdTextView'", TextView.class);
    viewCopyOrderIdTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderIdLayout = Utils.findRequiredViewAsType(source, R.id.orderIdLayout, "field 'orderIdLayout'", LinearLayout.class);
    target.payModeTextView = Utils.findRequiredViewAsType(source, R.id.payModeTextView, "field 'payModeTextView'", TextView.class);
    target.payModeLayout = Utils.findRequiredViewAsType(source, R.id.payModeLayout, "field 'payModeLayout'", LinearLayout.class);
    target.paymentFlowTextView = Utils.findRequiredViewAsType(source, R.id.paymentFlowTextView, "field 'paymentFlowTextView'", TextView.class);
    target.paymentFlowLayout = Utils.findRequiredViewAsType(source, R.id.paymentFlowLayout, "field 'paymentFlowLayout'", LinearLayout.class);
    target.orderTimeTextView = Utils.findRequiredViewAsType(source, R.id.orderTimeTextView, "field 'orderTimeTextView'", TextView.class);
    target.orderTimeLayout = Utils.findRequiredViewAsType(source, R.id.orderTimeLayout, "field 'orderTimeLayout'", LinearLayout.class);
    target.acceptanceTimeTextView = Utils.findRequiredViewAsType(source, R.id.acceptanceTimeTextView, "field 'acceptanceTimeTextView'", TextView.class);
    target.acceptanceTimeLayout = Utils.findRequiredViewAsType(source, R.id.acceptanceTimeLayout, "field 'acceptanceTimeLayout'", LinearLayout.class);
    target.payTimeTextView = Utils.findRequiredViewAsType(source, R.id.payTimeTextView, "field 'payTimeTextView'", TextView.class);
    target.payTimeLayout = Utils.findRequiredViewAsType(source, R.id.payTimeLayout, "field 'payTimeLayout'", LinearLayout.class);
    target.serviceFinishTimeTextView = Utils.findRequiredViewAsType(source, R.id.serviceFinishTimeTextView, "field 'serviceFinishTimeTextView'", TextView.class);
    target.serviceFinishTimeLayout = Utils.findRequiredViewAsType(source, R.id.serviceFinishTimeLayout, "field 'serviceFinishTimeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so a second call sees null and throws
    // instead of touching the views again.
    DetailsActivity.InfoViewObject target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the target no longer holds references to the
    // views.
    target.commentReplyButton = null;
    target.commentReplyContentTextView = null;
    target.commentReplyNameTextView = null;
    target.commentReplyTimeTextView = null;
    target.commentReplyLayout = null;
    target.serviceCommentLayout = null;
    target.commentRatingView = null;
    target.commentGradeTextView = null;
    target.commentContentTextView = null;
    target.orderIdTextView = null;
    target.copyOrderIdTextView = null;
    target.orderIdLayout = null;
    target.payModeTextView = null;
    target.payModeLayout = null;
    target.paymentFlowTextView = null;
    target.paymentFlowLayout = null;
    target.orderTimeTextView = null;
    target.orderTimeLayout = null;
    target.acceptanceTimeTextView = null;
    target.acceptanceTimeLayout = null;
    target.payTimeTextView = null;
    target.payTimeLayout = null;
    target.serviceFinishTimeTextView = null;
    target.serviceFinishTimeLayout = null;

    // Listeners are removed through the stored views because the target's fields were nulled
    // above. The anonymous listeners hold the target, so leaving them attached would keep it
    // reachable from the views.
    viewCommentReplyButton.setOnClickListener(null);
    viewCommentReplyButton = null;
    viewCopyOrderIdTextView.setOnClickListener(null);
    viewCopyOrderIdTextView = null;
  }
}
