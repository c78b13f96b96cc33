/*
 * Connects a BaseShareDialog.ViewObject to the views in a dialog's layout. The constructor looks
 * up the three icon ImageViews and the four clickable layouts by resource id, and routes every
 * click to ViewObject.onViewClicked. It keeps each clickable view in a field so that unbind can
 * later detach those listeners and drop every view reference. Utils.findRequiredView throws
 * IllegalStateException when an id is missing from source, so the layout must contain all seven
 * ids.
 */
package other.share;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class BaseShareDialog$ViewObject_ViewBinding implements Unbinder {
  public BaseShareDialog.ViewObject viewObject;

  public View view2131296989;

  public View view2131296991;

  public View view2131296755;

  public View view2131296389;

  /**
   * DebouncingOnClickListener suppresses a second click that arrives before the first has finished
   * dispatching, so a fast double tap calls onViewClicked only once. All four listeners pass the
   * clicked view through, which lets onViewClicked branch on its id.
   */
  @UiThread
  public BaseShareDialog$ViewObject_ViewBinding(final BaseShareDialog.ViewObject viewObject, View source) {
    this.viewObject = viewObject;

    View view;
    viewObject.wxFriendImageView = Utils.findRequiredViewAsType(source, R.id.wxFriendImageView, "field 'wxFriendImageView'", ImageView.class);
    viewObject.wxWeChatMomentsImageView = Utils.findRequiredViewAsType(source, R.id.wxWeChatMomentsImageView, "field 'wxWeChatMomentsImageView'", ImageView.class);
    viewObject.qqZoneImageView = Utils.findRequiredViewAsType(source, R.id.qqZoneImageView, "field 'qqZoneImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wxFriendLayout, "method 'onViewClicked'");
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewObject.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxWeChatMomentsLayout, "method 'onViewClicked'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewObject.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqZoneLayout, "method 'onViewClicked'");
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewObject.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTextView, "method 'onViewClicked'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        viewObject.onViewClicked(p0);
      }
    });
  }

  /**
   * A second unbind finds viewObject already null and throws instead of clearing again. Clearing
   * the click listeners releases the anonymous listeners that hold the ViewObject, so the dialog's
   * views stop referencing it.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseShareDialog.ViewObject target = this.viewObject;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.viewObject = null;

    target.wxFriendImageView = null;
    target.wxWeChatMomentsImageView = null;
    target.qqZoneImageView = null;

    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
