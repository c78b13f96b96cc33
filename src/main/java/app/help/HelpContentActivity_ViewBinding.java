/*
 * Binds HelpContentActivity's web view, close image and title fields to views in the source
 * hierarchy. A debouncing listener makes clicks on the close layout finish the activity. The close
 * layout has no field of its own, so its view is kept here for unbind. unbind nulls the fields,
 * detaches that listener, and throws if called twice.
 */
package app.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

public class HelpContentActivity_ViewBinding implements Unbinder {
  public HelpContentActivity target;

  public View closeLayoutView;

  @UiThread
  public HelpContentActivity_ViewBinding(final HelpContentActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AppWebView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    // Only a listener is attached here, so this view is kept in closeLayoutView for unbind.
    view = Utils.findRequiredView(source, R.id.closeLayout, "method 'onViewClicked'");
    closeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each debounced click calls finish, which also plays the activity's pop_out exit
        // animation.
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpContentActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.closeImageView = null;
    target.titleTextView = null;

    closeLayoutView.setOnClickListener(null);
    closeLayoutView = null;
  }
}
