/*
 * Connects FeedbackListActivity's add image view and routes its clicks to onViewClicked through a
 * debouncing listener that ignores rapid repeat taps. unbind clears the field and the listener,
 * and throws IllegalStateException if called a second time.
 */
package app.feedback.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class FeedbackListActivity_ViewBinding implements Unbinder {
  public FeedbackListActivity target;

  public View viewAddImage;

  @UiThread
  public FeedbackListActivity_ViewBinding(final FeedbackListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if addImageView is missing from the layout or is not an ImageView, so the mismatch
    // shows at bind time.
    view = Utils.findRequiredView(source, R.id.addImageView, "field 'addImageView' and method 'onViewClicked'");
    target.addImageView = Utils.castView(view, R.id.addImageView, "field 'addImageView'", ImageView.class);
    viewAddImage = view;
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
    FeedbackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addImageView = null;

    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
  }
}
