/*
 * Connects WithdrawalDetailedDialog's annotated fields and its click handler to the views of its
 * inflated layout, and later removes those links. The constructor looks up each id in the source
 * hierarchy, casts the view and assigns it to the dialog's public field. It then attaches a
 * listener to the close layout that calls onViewClicked. unbind undoes this once: it clears the
 * stored target, nulls every field and detaches the listener, so a second call throws.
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

public class WithdrawalDetailedDialog_ViewBinding implements Unbinder {
  public WithdrawalDetailedDialog target;

  /**
   * This is kept so unbind can remove the listener it installed, because the dialog has no field
   * for this view.
   */
  public View closeLayoutView;

  @UiThread
  public WithdrawalDetailedDialog_ViewBinding(WithdrawalDetailedDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception carrying the quoted description if the id is missing or the
    // view has another type. A layout change that drops or retypes a view therefore fails here at
    // bind time, not later as a null field.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.moneyTextView = Utils.findRequiredViewAsType(source, R.id.moneyTextView, "field 'moneyTextView'", TextView.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.moneyLayout, "field 'moneyLayout'", LinearLayout.class);
    target.modeTextView = Utils.findRequiredViewAsType(source, R.id.modeTextView, "field 'modeTextView'", TextView.class);
    target.modeLayout = Utils.findRequiredViewAsType(source, R.id.modeLayout, "field 'modeLayout'", LinearLayout.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
    target.numberTypeTextView = Utils.findRequiredViewAsType(source, R.id.numberTypeTextView, "field 'numberTypeTextView'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", TextView.class);
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.numberLayout, "field 'numberLayout'", LinearLayout.class);
    target.openingBankTextView = Utils.findRequiredViewAsType(source, R.id.openingBankTextView, "field 'openingBankTextView'", TextView.class);
    target.openingBankLayout = Utils.findRequiredViewAsType(source, R.id.openingBankLayout, "field 'openingBankLayout'", LinearLayout.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.statusLayout, "field 'statusLayout'", LinearLayout.class);
    target.verifyRemarkTextView = Utils.findRequiredViewAsType(source, R.id.verifyRemarkTextView, "field 'verifyRemarkTextView'", TextView.class);
    target.verifyRemarkLayout = Utils.findRequiredViewAsType(source, R.id.verifyRemarkLayout, "field 'verifyRemarkLayout'", LinearLayout.class);
    target.refuseTextView = Utils.findRequiredViewAsType(source, R.id.refuseTextView, "field 'refuseTextView'", TextView.class);
    target.refuseLayout = Utils.findRequiredViewAsType(source, R.id.refuseLayout, "field 'refuseLayout'", LinearLayout.class);
    // The description names the method rather than a field, since this view is looked up only for
    // its click handler.
    View view = Utils.findRequiredView(source, R.id.closeLayout, "method 'onViewClicked'");
    closeLayoutView = view;
    // The debouncing listener filters rapid repeated taps before it hands a tap to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalDetailedDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.moneyTextView = null;
    target.moneyLayout = null;
    target.modeTextView = null;
    target.modeLayout = null;
    target.nameTextView = null;
    target.nameLayout = null;
    target.numberTypeTextView = null;
    target.numberTextView = null;
    target.numberLayout = null;
    target.openingBankTextView = null;
    target.openingBankLayout = null;
    target.statusTextView = null;
    target.statusLayout = null;
    target.verifyRemarkTextView = null;
    target.verifyRemarkLayout = null;
    target.refuseTextView = null;
    target.refuseLayout = null;

    // The anonymous listener captures the dialog, so detaching it stops the close view from
    // keeping the dialog reachable.
    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
