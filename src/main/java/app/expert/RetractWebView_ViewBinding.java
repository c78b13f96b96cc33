/*
 * Connects a RetractWebView to the views in its inflated layout. The constructor finds each view
 * by id, checks its type, and stores it in the matching field. It also routes clicks on the
 * control row to onViewClicked. unbind() reverses all of this and can run only once.
 */
package app.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

public class RetractWebView_ViewBinding implements Unbinder {
  private RetractWebView target;

  /**
   * Kept so that unbind() can detach the click listener after the target's fields have been
   * cleared.
   */
  private View operationLayoutView;

  @UiThread
  public RetractWebView_ViewBinding(final RetractWebView target, View source) {
    this.target = target;

    View view;
    target.bottomArrowImageView = Utils.findRequiredViewAsType(source, R.id.bottomArrowImageView, "field 'bottomArrowImageView'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AppWebView.class);
    target.retractPromptTextView = Utils.findRequiredViewAsType(source, R.id.retractPromptTextView, "field 'retractPromptTextView'", TextView.class);
    // The view is looked up untyped first because it is used twice: cast into the field, and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.operationLayout, "field 'operationLayout' and method 'onViewClicked'");
    target.operationLayout = Utils.castView(view, R.id.operationLayout, "field 'operationLayout'", LinearLayout.class);
    operationLayoutView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // quick double tap toggles only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webViewLayout = Utils.findRequiredViewAsType(source, R.id.webViewLayout, "field 'webViewLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetractWebView target = this.target;
    // A second call fails here, because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomArrowImageView = null;
    target.webView = null;
    target.retractPromptTextView = null;
    target.operationLayout = null;
    target.webViewLayout = null;

    // Detaching the listener drops the anonymous listener's reference to the target.
    operationLayoutView.setOnClickListener(null);
    operationLayoutView = null;
  }
}
