/*
 * Connects LoginFragment to its layout in the ButterKnife style. The constructor looks up the
 * phone label, the code view and goButton, assigns them to the fragment's fields, and routes
 * goButton clicks through a debouncing listener to onViewClicked. unbind reverses every step.
 */
package app.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class LoginFragment_ViewBinding implements Unbinder {
  public LoginFragment fragment;

  public View goButtonView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment fragment, View source) {
    this.fragment = fragment;

    fragment.phoneTextView = Utils.findRequiredViewAsType(source, R.id.phoneTextView, "field 'phoneTextView'", TextView.class);
    fragment.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verifyCodeView, "field 'verifyCodeView'", VerifyCodeView.class);
    View view;
    // The description string is used in the error message when the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.goButton, "field 'goButton' and method 'onViewClicked'");
    fragment.goButton = Utils.castView(view, R.id.goButton, "field 'goButton'", Button.class);
    // Keeps the button so that unbind can detach its listener after the fragment's field has been
    // cleared.
    goButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        fragment.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment fragment = this.fragment;
    // A second unbind call throws, because the first call nulls the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.phoneTextView = null;
    fragment.verifyCodeView = null;
    fragment.goButton = null;

    goButtonView.setOnClickListener(null);
    goButtonView = null;
  }
}
