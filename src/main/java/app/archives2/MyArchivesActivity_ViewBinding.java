/*
 * Binds MyArchivesActivity to its layout: the constructor stores the required recycler view on the
 * activity and routes debounced exit-button clicks to onViewClicked. It keeps the button so unbind
 * can remove its listener. unbind clears the field and listener once and throws if called again.
 */
package app.archives2;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class MyArchivesActivity_ViewBinding implements Unbinder {
  public MyArchivesActivity target;

  public View exitButtonView;

  @UiThread
  public MyArchivesActivity_ViewBinding(final MyArchivesActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.exitButton, "method 'onViewClicked'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyArchivesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
