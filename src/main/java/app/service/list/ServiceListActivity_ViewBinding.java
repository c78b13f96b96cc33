/*
 * Binds the service list activity's edit label and edit menu, and turns each menu click into a
 * switch between the list's sort-editing mode and its normal mode. The current label text is the
 * only mode state: the edit label means enter editing, the finish label means leave it, and any
 * other text makes the click do nothing. Entering editing flips six refresh-layout flags, marks
 * every service as sortable, hides the add layout and attaches the drag helper. Leaving reverses
 * the flags, clears the per-item flags, calls restoreSorting and detaches the helper. unbind drops
 * the references and can run only once.
 */
package app.service.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Iterator;

import vip.apptech.hangjia.R;

/**
 * Class 服务列表
 */
public class ServiceListActivity_ViewBinding implements Unbinder {

    public ServiceListActivity target;

    public View editMenuLayoutView;

    @UiThread
    public ServiceListActivity_ViewBinding(final ServiceListActivity target, View source) {
        this.target = target;

        View view;
        // The label must exist, because the click handler reads and rewrites its text on every
        // toggle.
        target.editTextView = Utils.findRequiredViewAsType(source, R.id.editTextView, "field 'editTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.editMenuLayout, "method 'onViewClicked'");
        editMenuLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Clicks are ignored while no list fragment is attached or while the activity
                // reports it is busy.
                if (target.fragment != null && !target.isBusy) {
                    if (target.editTextView.getText().toString().equals(target.getString(R.string.service_list_menu_edit))) {
                        SmartRefreshLayout refreshLayout = target.fragment.refreshLayout;
                        refreshLayout.x = false;
                        refreshLayout.P = true;
                        refreshLayout.y = false;
                        refreshLayout.F = false;
                        refreshLayout.I = true;
                        refreshLayout.G = false;
                        BaseQuickAdapter adapter = target.fragment.adapter;
                        if (adapter != null) {
                            Iterator<Service> iterator = adapter.t.iterator();

                            while(iterator.hasNext()) {
                                Service obj = (Service)iterator.next();
                                obj.setEditSort(true);
                                // A service may be removed only if its order total is zero or
                                // less. For example, a total of 0 gives true and a total of 3
                                // gives false.
                                obj.setCanRemove(obj.getOrderNumTotal() <= 0);
                            }

                            // A full redraw is needed so that every row picks up its new edit and
                            // remove flags.
                            adapter.notifyDataSetChanged();
                            target.fragment.sortHeader.addLayout.setVisibility(View.GONE);
                            // Attaching the touch helper to the list turns on its gestures for
                            // this mode, and passing null at the matching step below turns them
                            // off.
                            target.fragment.itemTouchHelper.attachToRecyclerView(target.fragment.recyclerView);
                        }

                        target.editTextView.setText(R.string.service_list_menu_finish);
                        // The label colour changes together with the label text, so the two always
                        // show the same mode.
                        target.editTextView.setTextColor(-107692);
                    } else {
                        // Only the finish label leads to the exit branch, so any other text leaves
                        // the list as it is.
                        if (!target.editTextView.getText().toString().equals(target.getString(R.string.service_list_menu_finish))) {
                            return;
                        }

                        SmartRefreshLayout refreshLayout = target.fragment.refreshLayout;
                        refreshLayout.x = true;
                        refreshLayout.P = true;
                        refreshLayout.y = true;
                        refreshLayout.F = true;
                        refreshLayout.I = false;
                        refreshLayout.G = true;
                        BaseQuickAdapter adapter = target.fragment.adapter;
                        if (adapter != null) {
                            Iterator<Service> iterator = adapter.t.iterator();

                            while(iterator.hasNext()) {
                                Service obj = (Service)iterator.next();
                                obj.setEditSort(false);
                                // In normal mode every service is made non-removable, whatever its
                                // order total is.
                                obj.setCanRemove(false);
                            }

                            adapter.notifyDataSetChanged();
                            // restoreSorting runs after the flags are cleared and the rows are
                            // redrawn, and before the drag helper is detached.
                            target.fragment.restoreSorting();
                            target.fragment.itemTouchHelper.attachToRecyclerView(null);
                        }

                        target.editTextView.setText(R.string.service_list_menu_edit);
                        target.editTextView.setTextColor(-10066330);
                    }
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws. The first unbind also removes the click
        // listener, so the menu view no longer refers to the activity.
        ServiceListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.editTextView = null;
            editMenuLayoutView.setOnClickListener((View.OnClickListener)null);
            editMenuLayoutView = null;
        }
    }
}
