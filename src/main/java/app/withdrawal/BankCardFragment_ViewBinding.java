/*
 * Attaches BankCardFragment's fields to views found by id in the inflated layout and sends
 * postButton clicks to onViewClicked. unbind detaches everything again and must be called at most
 * once.
 */
package app.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class BankCardFragment_ViewBinding implements Unbinder {
  public BankCardFragment target;

  public View postButtonView;

  @UiThread
  public BankCardFragment_ViewBinding(final BankCardFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent or of another view type, so all six views
    // must exist in withdrawal_bank_card.
    target.bankCardEditText = Utils.findRequiredViewAsType(source, R.id.bankCardEditText, "field 'bankCardEditText'", EditText.class);
    target.openBankEditText = Utils.findRequiredViewAsType(source, R.id.openBankEditText, "field 'openBankEditText'", EditText.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.withdrawalMoneyEditText = Utils.findRequiredViewAsType(source, R.id.withdrawalMoneyEditText, "field 'withdrawalMoneyEditText'", EditText.class);
    target.withdrawableTextView = Utils.findRequiredViewAsType(source, R.id.withdrawableTextView, "field 'withdrawableTextView'", TextView.class);
    // The post button is looked up once and kept both as the fragment field and as postButtonView,
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.postButton, "field 'postButton' and method 'onViewClicked'");
    target.postButton = Utils.castView(view, R.id.postButton, "field 'postButton'", Button.class);
    postButtonView = view;
    // The debouncing listener ignores extra clicks that arrive in quick succession.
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
    BankCardFragment target = this.target;
    // target is cleared below, so calling unbind again ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankCardEditText = null;
    target.openBankEditText = null;
    target.nameEditText = null;
    target.withdrawalMoneyEditText = null;
    target.withdrawableTextView = null;
    target.postButton = null;

    // Detaching the listener stops later clicks from reaching a fragment whose fields are now
    // null.
    postButtonView.setOnClickListener(null);
    postButtonView = null;
  }
}
