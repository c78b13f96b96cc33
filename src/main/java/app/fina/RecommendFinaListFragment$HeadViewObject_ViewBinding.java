/*
 * Connects the hotView field of a HeadViewObject to the HotView with id hotView inside the source
 * view, and empties that field again on unbind.
 */
package app.fina;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vip.apptech.hangjia.R;

public class RecommendFinaListFragment$HeadViewObject_ViewBinding implements Unbinder {
  public RecommendFinaListFragment.HeadViewObject target;

  @UiThread
  public RecommendFinaListFragment$HeadViewObject_ViewBinding(
      RecommendFinaListFragment.HeadViewObject target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source holds no view with this id.
    target.hotView = Utils.findRequiredViewAsType(source, R.id.hotView, "field 'hotView'", HotView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFinaListFragment.HeadViewObject target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotView = null;
  }
}
