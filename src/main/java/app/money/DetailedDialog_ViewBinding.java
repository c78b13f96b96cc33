/*
 * Connects DetailedDialog's @BindView fields and its close-click handler to views inside the
 * dialog's content view. The constructor assigns each field in turn and attaches the listener.
 * unbind sets those fields to null again and detaches the listener, and it may run only once.
 */
package app.money;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class DetailedDialog_ViewBinding implements Unbinder {
  public DetailedDialog target;

  /**
   * The close view is kept here so unbind can remove its listener after the dialog's own field
   * reference is gone.
   */
  public View closeView;

  @UiThread
  public DetailedDialog_ViewBinding(DetailedDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and checks its type; if it is missing or has the wrong
    // type, the lookup fails with an error naming the field given in the description string.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.expertNameTextView = Utils.findRequiredViewAsType(source, R.id.expertNameTextView, "field 'expertNameTextView'", TextView.class);
    target.expertLayout = Utils.findRequiredViewAsType(source, R.id.expertLayout, "field 'expertLayout'", LinearLayout.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    target.userLayout = Utils.findRequiredViewAsType(source, R.id.userLayout, "field 'userLayout'", LinearLayout.class);
    target.payTimeTextView = Utils.findRequiredViewAsType(source, R.id.payTimeTextView, "field 'payTimeTextView'", TextView.class);
    target.payTimeLayout = Utils.findRequiredViewAsType(source, R.id.payTimeLayout, "field 'payTimeLayout'", LinearLayout.class);
    target.payMoneyTextView = Utils.findRequiredViewAsType(source, R.id.payMoneyTextView, "field 'payMoneyTextView'", TextView.class);
    target.payMoneyLayout = Utils.findRequiredViewAsType(source, R.id.payMoneyLayout, "field 'payMoneyLayout'", LinearLayout.class);
    target.serviceChargeTextView = Utils.findRequiredViewAsType(source, R.id.serviceChargeTextView, "field 'serviceChargeTextView'", TextView.class);
    target.serviceChargeLayout = Utils.findRequiredViewAsType(source, R.id.serviceChargeLayout, "field 'serviceChargeLayout'", LinearLayout.class);
    target.expertRevenueTextView = Utils.findRequiredViewAsType(source, R.id.expertRevenueTextView, "field 'expertRevenueTextView'", TextView.class);
    target.expertRevenueLayout = Utils.findRequiredViewAsType(source, R.id.expertRevenueLayout, "field 'expertRevenueLayout'", LinearLayout.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    // The close layout has no field in the dialog, so it is looked up here only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.closeLayout, "method 'onViewClicked'");
    closeView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap calls onViewClicked,
    // and thus dismiss, just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields are reset, so a second unbind fails fast instead of
    // acting on a stale dialog.
    DetailedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.expertNameTextView = null;
    target.expertLayout = null;
    target.userNameTextView = null;
    target.userLayout = null;
    target.payTimeTextView = null;
    target.payTimeLayout = null;
    target.payMoneyTextView = null;
    target.payMoneyLayout = null;
    target.serviceChargeTextView = null;
    target.serviceChargeLayout = null;
    target.expertRevenueTextView = null;
    target.expertRevenueLayout = null;
    target.statusTextView = null;
    target.statusLayout = null;

    // Detaching the listener stops the click handler from calling back into a dialog that is
    // already unbound.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
