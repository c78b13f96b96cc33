/*
 * Looks up AboutActivity's five views in a source view and assigns them to its fields, failing if
 * an id is missing or has the wrong type. It also routes logo clicks to onViewClicked through a
 * debouncing listener. unbind reverses this once: it nulls the fields and detaches the listener.
 */
package app.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's logo field is nulled.
   */
  public View logoView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.version_textView, "field 'versionTextView'", TextView.class);
    // The view is fetched once, then cast for the field and reused for the listener; the
    // description string only appears in the error for a missing view.
    view = Utils.findRequiredView(source, R.id.logoImageView, "field 'logoImageView' and method 'onViewClicked'");
    target.logoImageView = Utils.castView(view, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.aboutWebView = Utils.findRequiredViewAsType(source, R.id.aboutWebView, "field 'aboutWebView'", AppWebView.class);
    target.copyrightTextView = Utils.findRequiredViewAsType(source, R.id.copyrightTextView, "field 'copyrightTextView'", TextView.class);
    target.menuRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuRecyclerView, "field 'menuRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.versionTextView = null;
    target.logoImageView = null;
    target.aboutWebView = null;
    target.copyrightTextView = null;
    target.menuRecyclerView = null;

    logoView.setOnClickListener(null);
    logoView = null;
  }
}
