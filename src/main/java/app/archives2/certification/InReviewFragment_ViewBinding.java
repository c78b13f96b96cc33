/*
 * Looks up InReviewFragment's image and two text views in the given root and stores them in the
 * fragment; unbind drops those references once.
 */
package app.archives2.certification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class InReviewFragment_ViewBinding implements Unbinder {
  public InReviewFragment target;

  @UiThread
  public InReviewFragment_ViewBinding(InReviewFragment target, View source) {
    this.target = target;

    // Lookups throw when an id is absent or its view has another type, naming the field in the
    // message.
    target.idImageView = Utils.findRequiredViewAsType(source, R.id.idImageView, "field 'idImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.idTextView = Utils.findRequiredViewAsType(source, R.id.idTextView, "field 'idTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InReviewFragment target = this.target;
    // Calling unbind again throws, as target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idImageView = null;
    target.nameTextView = null;
    target.idTextView = null;
  }
}
