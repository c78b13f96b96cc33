/*
 * Wires AliFragment to its inflated layout: it looks up each required view by id, stores it in the
 * fragment's fields, and routes postButton clicks to onViewClicked. unbind reverses this and may
 * run only once.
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

public class AliFragment_ViewBinding implements Unbinder {
  public AliFragment target;

  public View postButtonView;

  @UiThread
  public AliFragment_ViewBinding(final AliFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or has the wrong view type, so the layout must
    // contain all five views.
    target.aliAccountEditText = Utils.findRequiredViewAsType(source, R.id.aliAccountEditText, "field 'aliAccountEditText'", EditText.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.withdrawalMoneyEditText = Utils.findRequiredViewAsType(source, R.id.withdrawalMoneyEditText, "field 'withdrawalMoneyEditText'", EditText.class);
    target.withdrawableTextView = Utils.findRequiredViewAsType(source, R.id.withdrawableTextView, "field 'withdrawableTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postButton, "field 'postButton' and method 'onViewClicked'");
    target.postButton = Utils.castView(view, R.id.postButton, "field 'postButton'", Button.class);
    postButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before they reach
    // onViewClicked.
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
    AliFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aliAccountEditText = null;
    target.nameEditText = null;
    target.withdrawalMoneyEditText = null;
    target.withdrawableTextView = null;
    target.postButton = null;

    // The click listener is removed so the button no longer calls into the fragment after
    // unbinding.
    postButtonView.setOnClickListener(null);
    postButtonView = null;
  }
}
