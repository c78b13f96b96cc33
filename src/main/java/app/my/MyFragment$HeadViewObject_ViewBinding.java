/*
 * Connects a header view hierarchy to a MyFragment.HeadViewObject. The constructor looks up
 * sixteen required child views by id and stores them in the holder's fields. It then finds nine
 * clickable layouts and gives each a listener that forwards the tap to the holder's onViewClicked.
 * Those nine layouts are also kept in this object's own fields, because unbind needs them again to
 * detach the listeners. Construction must run on the UI thread before the holder's fields are
 * read, and unbind may be called only once; after it, every view field it touched is null.
 */
package app.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class MyFragment$HeadViewObject_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets this reference to null, which is how a
   * second unbind call is detected.
   */
  public MyFragment.HeadViewObject target;

  /**
   * This field and the eight View fields below keep the clickable layouts found in the
   * constructor, so unbind can clear their click listeners. The holder has no fields of its own
   * for these layouts.
   */
  public View myMoneyLayoutView;

  public View myServiceLayoutView;

  public View appointmentMeLayoutView;

  public View commentOnMeLayoutView;

  public View toBeAcceptedLayoutView;

  public View pendingPaymentLayoutView;

  public View waitingForServiceLayoutView;

  public View toBeEvaluatedLayoutView;

  public View allLayoutView;

  /**
   * Lookups run in declaration order. If any id is absent from source, the Utils call throws and
   * the holder is left partly filled, with the later fields untouched.
   */
  @UiThread
  public MyFragment$HeadViewObject_ViewBinding(MyFragment.HeadViewObject target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view. The quoted description is used only to
    // name the field in the error raised when the view is missing or of the wrong type.
    target.appointmentMeRedNumberTextView = Utils.findRequiredViewAsType(source, R.id.appointmentMeRedNumberTextView, "field 'appointmentMeRedNumberTextView'", TextView.class);
    target.appointmentMeNumberTextView = Utils.findRequiredViewAsType(source, R.id.appointmentMeNumberTextView, "field 'appointmentMeNumberTextView'", TextView.class);
    target.commentOnMeNumberTextView = Utils.findRequiredViewAsType(source, R.id.commentOnMeNumberTextView, "field 'commentOnMeNumberTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.moneyTextView, "field 'moneyTextView'", TextView.class);
    target.serviceNumberTextView = Utils.findRequiredViewAsType(source, R.id.serviceNumberTextView, "field 'serviceNumberTextView'", TextView.class);
    target.toBeAcceptedNumberTextView = Utils.findRequiredViewAsType(source, R.id.toBeAcceptedNumberTextView, "field 'toBeAcceptedNumberTextView'", TextView.class);
    target.pendingPaymentNumberTextView = Utils.findRequiredViewAsType(source, R.id.pendingPaymentNumberTextView, "field 'pendingPaymentNumberTextView'", TextView.class);
    target.waitingForServiceNumberTextView = Utils.findRequiredViewAsType(source, R.id.waitingForServiceNumberTextView, "field 'waitingForServiceNumberTextView'", TextView.class);
    target.toBeEvaluatedNumberTextView = Utils.findRequiredViewAsType(source, R.id.toBeEvaluatedNumberTextView, "field 'toBeEvaluatedNumberTextView'", TextView.class);
    target.allNumberTextView = Utils.findRequiredViewAsType(source, R.id.allNumberTextView, "field 'allNumberTextView'", TextView.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.userView, "field 'userView'", UserView.class);
    target.expertInfoMainLayout = Utils.findRequiredViewAsType(source, R.id.expertInfoMainLayout, "field 'expertInfoMainLayout'", LinearLayout.class);
    target.updateExpertLayout = Utils.findRequiredViewAsType(source, R.id.updateExpertLayout, "field 'updateExpertLayout'", LinearLayout.class);
    target.updateExpertPromptTextView = Utils.findRequiredViewAsType(source, R.id.updateExpertPromptTextView, "field 'updateExpertPromptTextView'", TextView.class);
    target.expertInfoLayout = Utils.findRequiredViewAsType(source, R.id.expertInfoLayout, "field 'expertInfoLayout'", LinearLayout.class);
    target.orderInfoLayout = Utils.findRequiredViewAsType(source, R.id.orderInfoLayout, "field 'orderInfoLayout'", LinearLayout.class);
    // One local variable is reused for every clickable layout. Each value is copied into its
    // matching field before the next lookup overwrites the local.
    View view;
    view = Utils.findRequiredView(source, R.id.myMoneyLayout, "method 'onViewClicked'");
    myMoneyLayoutView = view;
    // DebouncingOnClickListener calls doClick only while clicks are enabled and re-enables them on
    // a later frame, so two quick taps open only one screen. The clicked view is passed on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Uses the captured constructor parameter, not this.target. unbind removes this listener,
        // so no tap reaches the holder after the binding is cleared.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.myServiceLayout, "method 'onViewClicked'");
    myServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointmentMeLayout, "method 'onViewClicked'");
    appointmentMeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentOnMeLayout, "method 'onViewClicked'");
    commentOnMeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toBeAcceptedLayout, "method 'onViewClicked'");
    toBeAcceptedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pendingPaymentLayout, "method 'onViewClicked'");
    pendingPaymentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.waitingForServiceLayout, "method 'onViewClicked'");
    waitingForServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toBeEvaluatedLayout, "method 'onViewClicked'");
    toBeEvaluatedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.allLayout, "method 'onViewClicked'");
    allLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears in a fixed order: the target reference first, then the holder's view fields, then each
   * layout's listener and stored reference. This drops every reference this binding took in the
   * constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment.HeadViewObject target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appointmentMeRedNumberTextView = null;
    target.appointmentMeNumberTextView = null;
    target.commentOnMeNumberTextView = null;
    target.moneyTextView = null;
    target.serviceNumberTextView = null;
    target.toBeAcceptedNumberTextView = null;
    target.pendingPaymentNumberTextView = null;
    target.waitingForServiceNumberTextView = null;
    target.toBeEvaluatedNumberTextView = null;
    target.allNumberTextView = null;
    target.userView = null;
    target.expertInfoMainLayout = null;
    target.updateExpertLayout = null;
    target.updateExpertPromptTextView = null;
    target.expertInfoLayout = null;
    target.orderInfoLayout = null;

    // Passing null removes the forwarding listener, which otherwise holds the holder through its
    // captured target.
    myMoneyLayoutView.setOnClickListener(null);
    myMoneyLayoutView = null;
    myServiceLayoutView.setOnClickListener(null);
    myServiceLayoutView = null;
    appointmentMeLayoutView.setOnClickListener(null);
    appointmentMeLayoutView = null;
    commentOnMeLayoutView.setOnClickListener(null);
    commentOnMeLayoutView = null;
    toBeAcceptedLayoutView.setOnClickListener(null);
    toBeAcceptedLayoutView = null;
    pendingPaymentLayoutView.setOnClickListener(null);
    pendingPaymentLayoutView = null;
    waitingForServiceLayoutView.setOnClickListener(null);
    waitingForServiceLayoutView = null;
    toBeEvaluatedLayoutView.setOnClickListener(null);
    toBeEvaluatedLayoutView = null;
    allLayoutView.setOnClickListener(null);
    allLayoutView = null;
  }
}
