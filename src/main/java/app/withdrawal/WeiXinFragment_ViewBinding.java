/*
 * Binds WeiXinFragment's fields to views found by id and sends clicks on both postButton and
 * bindLayout to the same onViewClicked(View). That method tells the two apart by view id. unbind
 * nulls every field and detaches both listeners, and may run only once.
 */
package app.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class WeiXinFragment_ViewBinding implements Unbinder {
  public WeiXinFragment target;

  public View postButtonView;

  public View bindLayoutView;

  @UiThread
  public WeiXinFragment_ViewBinding(final WeiXinFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, so
    // withdrawal_weixin must contain all six views.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.withdrawalMoneyEditText = Utils.findRequiredViewAsType(source, R.id.withdrawalMoneyEditText, "field 'withdrawalMoneyEditText'", EditText.class);
    target.withdrawableTextView = Utils.findRequiredViewAsType(source, R.id.withdrawableTextView, "field 'withdrawableTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.postButton, "field 'postButton' and method 'onViewClicked'");
    target.postButton = Utils.castView(view, R.id.postButton, "field 'postButton'", Button.class);
    postButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the id switch in onViewClicked picks the submit branch.
        target.onViewClicked(v);
      }
    });
    // bindImageView is only bound, not clicked; taps on the bind panel come through bindLayout
    // below.
    target.bindImageView = Utils.findRequiredViewAsType(source, R.id.bindImageView, "field 'bindImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bindLayout, "field 'bindLayout' and method 'onViewClicked'");
    target.bindLayout = Utils.castView(view, R.id.bindLayout, "field 'bindLayout'", LinearLayout.class);
    bindLayoutView = view;
    // Debouncing drops quick repeat taps, which would otherwise call login() several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXinFragment target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.withdrawalMoneyEditText = null;
    target.withdrawableTextView = null;
    target.postButton = null;
    target.bindImageView = null;
    target.bindLayout = null;

    postButtonView.setOnClickListener(null);
    postButtonView = null;
    // Both click listeners are removed so neither view calls into the unbound fragment.
    bindLayoutView.setOnClickListener(null);
    bindLayoutView = null;
  }
}
