/*
 * Builds the two order modes for a service, a text mode and a call mode, and fills the adapter
 * with them. The first mode the service allows is preselected. Clicks are handled by a
 * SingleSelectListener that also passes them to the caller's listener. buildModes returns the
 * preselected item, or null when neither mode can be selected.
 */
package app.order.mode;

import android.content.Context;

import androidx.annotation.Nullable;

import app.expert.OrderModeListAdapter;
import app.service.list.Service;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.select.SingleSelectListener;

import vip.apptech.hangjia.R;

public class OrderModePicker {

    @Nullable
    public OrderModeItem buildModes(Context context, OrderModeListAdapter adapter, Service service, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        List<OrderModeItem> modes = new ArrayList<>();

        // Order matters here: the text mode (type 1) comes first, so it wins the preselection when
        // both modes are available.
        modes.add(createMode(context, service, 1));
        modes.add(createMode(context, service, 2));

        // The first mode that can be selected starts out selected
        OrderModeItem selected = null;
        for (OrderModeItem modeItem : modes) {
            if (!modeItem.isNotCanSelect()) {
                modeItem.setSelect(true);
                selected = modeItem;
                break;
            }
        }

        adapter.setNewData(modes);

        adapter.setOnItemClickListener(new SingleSelectListener(adapter, onItemClickListener));
        return selected;
    }

    @Nullable
    public OrderModeItem createMode(Context context, Service service, int type) {
        // Any type other than 2 builds the text mode. A mode is blocked unless its status is
        // exactly 1; for example, an avStatus of 0 makes the call row unselectable.
        return type == 2 ? new OrderModeItem(context.getString(R.string.expert_order_mode_call),
                        context.getString(R.string.expert_order_mode_call_describe, service.getAvNum()),
                        service.getAvPrice(),
                        2, service.getAvStatus() != 1)
                : new OrderModeItem(context.getString(R.string.expert_order_mode_text),
                        context.getString(R.string.expert_order_mode_text_describe, service.getTextNum()),
                        service.getTextPrice(),
                        1, service.getTextStatus() != 1);
    }
}
