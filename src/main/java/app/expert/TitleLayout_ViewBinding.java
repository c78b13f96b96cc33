/*
 * Connects a TitleLayout to its five child views by id. Each lookup fails if the view is missing
 * or has another type, and unbind() clears the fields.
 */
package app.expert;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.cc.view.CircularImageView;

import vip.apptech.hangjia.R;

public class TitleLayout_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and the first unbind() call.
   */
  private TitleLayout target;

  @UiThread
  public TitleLayout_ViewBinding(TitleLayout target, View source) {
    this.target = target;

    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'headImageView'", CircularImageView.class);
    target.openQrLayout = Utils.findRequiredViewAsType(source, R.id.openQrLayout, "field 'openQrLayout'", LinearLayout.class);
    target.expertTextView = Utils.findRequiredViewAsType(source, R.id.expertTextView, "field 'expertTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.areaTextView, "field 'areaTextView'", TextView.class);
    target.numbersLayout = Utils.findRequiredViewAsType(source, R.id.numbersLayout, "field 'numbersLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleLayout target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any repeat call fails at the check
    // above.
    this.target = null;

    target.headImageView = null;
    target.openQrLayout = null;
    target.expertTextView = null;
    target.areaTextView = null;
    target.numbersLayout = null;
  }
}
