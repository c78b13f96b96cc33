/*
 * Binds the call-timeout window's LayoutObject fields to views found in a source view hierarchy,
 * and sends clicks on the confirm view to LayoutObject.onClick through a debouncing listener. The
 * constructor does every lookup, and each one fails if its id is missing. unbind undoes this by
 * nulling the fields and detaching the listener, and it works only once.
 */
package app.call;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class CallTimeoutSystemAlertWindow$LayoutObject_ViewBinding implements Unbinder {
  public CallTimeoutSystemAlertWindow.LayoutObject target;

  public View confirmView;

  @UiThread
  public CallTimeoutSystemAlertWindow$LayoutObject_ViewBinding(final CallTimeoutSystemAlertWindow.LayoutObject target,
      View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.cancel = Utils.findRequiredViewAsType(source, vip.apptech.hangjia.R.id.cancel, "field 'cancel'", TextView.class);
    target.line = Utils.findRequiredView(source, vip.apptech.hangjia.R.id.line, "field 'line'");
    // The confirm view is looked up once as a plain View so the same instance can be cast into the
    // field and also kept in confirmView for later listener removal.
    view = Utils.findRequiredView(source, vip.apptech.hangjia.R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, vip.apptech.hangjia.R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallTimeoutSystemAlertWindow.LayoutObject target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.cancel = null;
    target.line = null;
    target.confirm = null;

    // The listener is removed through confirmView because target.confirm was already nulled above.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
