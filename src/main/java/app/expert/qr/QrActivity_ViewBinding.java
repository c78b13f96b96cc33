/*
 * Connects QrActivity's view fields and header clicks to the inflated layout, and undoes that
 * connection. The constructor looks up each annotated view by id, failing if one is absent or has
 * the wrong type. It routes backLayout and menuLayout clicks to onViewClicked. unbind clears the
 * target's view fields and both listeners, and can succeed only once.
 */
package app.expert.qr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class QrActivity_ViewBinding implements Unbinder {
  public QrActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  public View backLayoutView;

  public View menuLayoutView;

  @UiThread
  public QrActivity_ViewBinding(final QrActivity target, View source) {
    this.target = target;

    View view;
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
    target.menuImageView = Utils.findRequiredViewAsType(source, R.id.menuImageView, "field 'menuImageView'", ImageView.class);
    target.infoLayout = Utils.findRequiredView(source, R.id.infoLayout, "field 'infoLayout'");
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logoImageView, "field 'logoImageView'", ImageView.class);
    target.titleImageView = Utils.findRequiredViewAsType(source, R.id.titleImageView, "field 'titleImageView'", ImageView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.describeTextView = Utils.findRequiredViewAsType(source, R.id.describeTextView, "field 'describeTextView'", TextView.class);
    target.expertNumberTextView = Utils.findRequiredViewAsType(source, R.id.expertNumberTextView, "field 'expertNumberTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backLayout, "method 'onViewClicked'");
    backLayoutView = view;
    // Both layouts share the one onViewClicked handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.menuLayout, "method 'onViewClicked'");
    menuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.menuImageView = null;
    target.infoLayout = null;
    target.logoImageView = null;
    target.titleImageView = null;
    target.qrImageView = null;
    target.nameTextView = null;
    target.describeTextView = null;
    target.expertNumberTextView = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners capture.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    menuLayoutView.setOnClickListener(null);
    menuLayoutView = null;
  }
}
