/*
 * Connects the balance and icon views of the fragment's HeadViewObject header, and routes
 * withdraw-button clicks to its onViewClicked. unbind reverses both steps and may run only once.
 */
package app.money;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class MoneyDetailedListFragment$HeadViewObject_ViewBinding implements Unbinder {
  public MoneyDetailedListFragment.HeadViewObject target;

  /**
   * The withdraw button has no field in HeadViewObject, so it is kept here only so unbind can
   * detach its listener.
   */
  public View withdrawView;

  @UiThread
  public MoneyDetailedListFragment$HeadViewObject_ViewBinding(MoneyDetailedListFragment.HeadViewObject target,
      View source) {
    this.target = target;

    View view;
    // Both lookups fail with an error naming the field if the header layout lacks the view or has
    // the wrong type.
    target.moneyImageView = Utils.findRequiredViewAsType(source, R.id.moneyImageView, "field 'moneyImageView'", ImageView.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdrawButton, "method 'onViewClicked'");
    withdrawView = view;
    // The debouncing listener drops rapid repeated taps on the withdraw button.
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
    // Reading target and then nulling it makes a second unbind throw instead of clearing an
    // already released header.
    MoneyDetailedListFragment.HeadViewObject target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyImageView = null;
    target.balanceTextView = null;

    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
