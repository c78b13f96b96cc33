/*
 * ButterKnife binding that fills withdrawalModeTextView and routes clicks on the mode row to
 * onViewClicked, then undoes both in unbind.
 */
package app.withdrawal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  private WithdrawalActivity target;

  private View selectModeView;

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the layout lacks the id, and the message names the field or
    // method.
    target.withdrawalModeTextView = Utils.findRequiredViewAsType(source, R.id.withdrawalModeTextView, "field 'withdrawalModeTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.selectWithdrawalModeLayout, "method 'onViewClicked'");
    selectModeView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has moved on, so a
    // quick double tap triggers onViewClicked once.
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
    WithdrawalActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawalModeTextView = null;

    selectModeView.setOnClickListener(null);
    selectModeView = null;
  }
}
