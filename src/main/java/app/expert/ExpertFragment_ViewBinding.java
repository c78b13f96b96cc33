/*
 * Binds ExpertFragment's views and clicks. Super binds the base list fragment's views first; then
 * each view is found in source by id. Six clickable views (share, collect, give, back, QR and the
 * order button) route to target.onViewClicked through DebouncingOnClickListener. Their View
 * references are kept in this binding's own fields, so unbind can detach the listeners after the
 * target's fields are gone. unbind nulls the target fields, removes the listeners, then calls
 * super.unbind last; a second call throws IllegalStateException.
 */
package app.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.cc.view.CircularImageView;

import other.base.fragment.load.BaseLoadListViewFragment_ViewBinding;
import other.view.collapsible.v2.ListenerTouchLinearLayout;

import vip.apptech.hangjia.R;

public class ExpertFragment_ViewBinding extends BaseLoadListViewFragment_ViewBinding {
  public ExpertFragment target;

  /**
   * Each of these six fields holds a clickable view only so unbind can remove its listener.
   */
  public View shareView;

  public View qrView;

  public View collectView;

  public View giveView;

  public View orderView;

  public View backView;

  @UiThread
  public ExpertFragment_ViewBinding(final ExpertFragment target, View source) {
    // The base bindings are made first, so the list fragment's own views exist before this
    // class's.
    super(target, source);

    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, kept, then given a
    // listener.
    View view;
    // Throws if the id is missing; the message names both the field and the click method it
    // serves.
    view = Utils.findRequiredView(source, R.id.shareImageView, "field 'shareImageView' and method 'onViewClicked'");
    // castView checks the found view's type against ImageView before assigning it.
    target.shareImageView = Utils.castView(view, R.id.shareImageView, "field 'shareImageView'", ImageView.class);
    shareView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's reset runs on
    // the main thread, so a fast double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click goes to the same method, which must tell the views apart by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectImageView, "field 'collectImageView' and method 'onViewClicked'");
    target.collectImageView = Utils.castView(view, R.id.collectImageView, "field 'collectImageView'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.giveImageView, "field 'giveImageView' and method 'onViewClicked'");
    target.giveImageView = Utils.castView(view, R.id.giveImageView, "field 'giveImageView'", ImageView.class);
    giveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.backImageView, "field 'backImageView' and method 'onViewClicked'");
    target.backImageView = Utils.castView(view, R.id.backImageView, "field 'backImageView'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one step, with no listener.
    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'headImageView'", CircularImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qrImageView, "field 'qrImageView' and method 'onViewClicked'");
    target.qrImageView = Utils.castView(view, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.openQrLayout = Utils.findRequiredViewAsType(source, R.id.openQrLayout, "field 'openQrLayout'", LinearLayout.class);
    target.expertTextView = Utils.findRequiredViewAsType(source, R.id.expertTextView, "field 'expertTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.areaTextView, "field 'areaTextView'", TextView.class);
    target.helpNumberTextView = Utils.findRequiredViewAsType(source, R.id.helpNumberTextView, "field 'helpNumberTextView'", TextView.class);
    target.helpNumberLayout = Utils.findRequiredViewAsType(source, R.id.helpNumberLayout, "field 'helpNumberLayout'", LinearLayout.class);
    target.commentNumberTexTView = Utils.findRequiredViewAsType(source, R.id.commentNumberTexTView, "field 'commentNumberTexTView'", TextView.class);
    target.commentNumberLayout = Utils.findRequiredViewAsType(source, R.id.commentNumberLayout, "field 'commentNumberLayout'", LinearLayout.class);
    target.scoreTextView = Utils.findRequiredViewAsType(source, R.id.scoreTextView, "field 'scoreTextView'", TextView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.scoreLayout, "field 'scoreLayout'", LinearLayout.class);
    // TitleLayout is a class from this package.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", TitleLayout.class);
    target.listenerTouchLinearLayout = Utils.findRequiredViewAsType(source, R.id.listenerTouchLinearLayout, "field 'listenerTouchLinearLayout'", ListenerTouchLinearLayout.class);
    // The order button has no target field; only orderView holds it, for unbinding.
    view = Utils.findRequiredView(source, R.id.orderButton, "method 'onViewClicked'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExpertFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so a repeat unbind hits the guard above.
    this.target = null;

    target.shareImageView = null;
    target.collectImageView = null;
    target.giveImageView = null;
    target.backImageView = null;
    target.headImageView = null;
    target.nameTextView = null;
    target.qrImageView = null;
    target.openQrLayout = null;
    target.expertTextView = null;
    target.areaTextView = null;
    target.helpNumberTextView = null;
    target.helpNumberLayout = null;
    target.commentNumberTexTView = null;
    target.commentNumberLayout = null;
    target.scoreTextView = null;
    target.scoreLayout = null;
    target.titleLayout = null;
    target.listenerTouchLinearLayout = null;

    // Uses the stored views because the target's fields were nulled above and the order button
    // never had one.
    shareView.setOnClickListener(null);
    shareView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    giveView.setOnClickListener(null);
    giveView = null;
    backView.setOnClickListener(null);
    backView = null;
    qrView.setOnClickListener(null);
    qrView = null;
    orderView.setOnClickListener(null);
    orderView = null;

    // The base class releases its own bindings after this class's.
    super.unbind();
  }
}
