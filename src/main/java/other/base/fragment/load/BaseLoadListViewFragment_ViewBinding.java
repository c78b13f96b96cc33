/*
 * ButterKnife binding for BaseLoadListViewFragment. The constructor finds the list, the refresh
 * layout and the empty-view container by ID in the source view and assigns them to the target's
 * public fields, and unbind sets those fields to null again.
 */
package other.base.fragment.load;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import vip.apptech.hangjia.R;

public class BaseLoadListViewFragment_ViewBinding implements Unbinder {
    public BaseLoadListViewFragment target;

    @UiThread
    public BaseLoadListViewFragment_ViewBinding(BaseLoadListViewFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception that names the field if the ID is missing or
        // has another type, so the layout must contain all three views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyRelativeLayout = Utils.findRequiredViewAsType(source, R.id.emptyRelativeLayout, "field 'emptyRelativeLayout'", RelativeLayout.class);
    }

    @CallSuper
      @Override
    public void unbind() {
        BaseLoadListViewFragment target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyRelativeLayout = null;
    }
}
