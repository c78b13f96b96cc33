/*
 * Binds the header's avatar, name row, numbers row, service title and bottom line from the source
 * view onto TitleLayout, and nulls them all on unbind. A missing view, or one whose type does not
 * match, makes the constructor throw.
 */
package app.expert.service.details;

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
  public TitleLayout target;

  @UiThread
  public TitleLayout_ViewBinding(TitleLayout target, View source) {
    this.target = target;

    target.headImageView = Utils.findRequiredViewAsType(source, R.id.headImageView, "field 'headImageView'", CircularImageView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
    target.numbersLayout = Utils.findRequiredViewAsType(source, R.id.numbersLayout, "field 'numbersLayout'", LinearLayout.class);
    target.serviceTitleView = Utils.findRequiredViewAsType(source, R.id.serviceTitleView, "field 'serviceTitleView'", TextView.class);
    // The bottom line is bound as a plain View, so no cast is checked for it.
    target.titleBottomLine = Utils.findRequiredView(source, R.id.titleBottomLine, "field 'titleBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleLayout target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImageView = null;
    target.nameLayout = null;
    target.numbersLayout = null;
    target.serviceTitleView = null;
    target.titleBottomLine = null;
  }
}
