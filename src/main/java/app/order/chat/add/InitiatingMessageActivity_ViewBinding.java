/*
 * ButterKnife binding for InitiatingMessageActivity. It fills the text field and routes
 * post-button taps to onViewClicked through a debouncing listener, which ignores rapid repeat
 * taps. unbind clears both and throws if the bindings were already cleared.
 */
package app.order.chat.add;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class InitiatingMessageActivity_ViewBinding implements Unbinder {
  public InitiatingMessageActivity target;

  public View postButtonView;

  @UiThread
  public InitiatingMessageActivity_ViewBinding(final InitiatingMessageActivity target, View source) {
    this.target = target;

    View view;
    // This throws at bind time if the layout lacks an EditText with this id.
    target.contentEditText = Utils.findRequiredViewAsType(source, R.id.contentEditText, "field 'contentEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.postButton, "method 'onViewClicked'");
    postButtonView = view;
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
    InitiatingMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEditText = null;

    // Detaching the listener stops a late tap from calling into an activity whose fields are
    // already null.
    postButtonView.setOnClickListener(null);
    postButtonView = null;
  }
}
