/*
 * Connects WXLoginFragment to its layout in the ButterKnife style. Two image fields are assigned,
 * and four clickable views get debouncing listeners that all call the same onViewClicked with the
 * tapped view, which dispatches on its id. Each clickable view is kept in a field so unbind can
 * detach its listener.
 */
package app.login;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class WXLoginFragment_ViewBinding implements Unbinder {
  public WXLoginFragment fragment;

  public View bindLayoutView;

  public View phoneLoginView;

  public View useProtocolView;

  public View privacyPolicyView;

  @UiThread
  public WXLoginFragment_ViewBinding(final WXLoginFragment fragment, View source) {
    this.fragment = fragment;

    fragment.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    fragment.bindImageView = Utils.findRequiredViewAsType(source, R.id.bindImageView, "field 'bindImageView'", ImageView.class);
    View view;
    // No field is bound for this view, so the description names only the method. It appears in the
    // error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.bindLayout, "method 'onViewClicked'");
    // Kept only so unbind can clear its listener. The fragment has no field for this view.
    bindLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // Passes the tapped view on, so that the fragment's switch on its id picks the action.
        fragment.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLoginTextView, "method 'onViewClicked'");
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        fragment.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.useProtocolTextView, "method 'onViewClicked'");
    useProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        fragment.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicyTextView, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        fragment.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WXLoginFragment fragment = this.fragment;
    // A second unbind call throws, because the first call nulls the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.logoImageView = null;
    fragment.bindImageView = null;

    // Detaching the listeners stops the unbound views from calling back into the fragment.
    bindLayoutView.setOnClickListener(null);
    bindLayoutView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    useProtocolView.setOnClickListener(null);
    useProtocolView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
