/*
 * Fills the ViewObject's textView from a source view hierarchy and clears it again on unbind. The
 * lookup fails if the id is missing, and a second unbind throws because target is cleared on the
 * first.
 */
package app.call;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class CallTimeoutSystemAlertWindow$ViewObject_ViewBinding implements Unbinder {
  public CallTimeoutSystemAlertWindow.ViewObject target;

  @UiThread
  public CallTimeoutSystemAlertWindow$ViewObject_ViewBinding(CallTimeoutSystemAlertWindow.ViewObject target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallTimeoutSystemAlertWindow.ViewObject target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field marks this binding as spent, so the check above catches a
    // repeat call.
    this.target = null;

    target.textView = null;
  }
}
