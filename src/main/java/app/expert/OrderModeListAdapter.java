/*
 * Renders OrderModeItem rows with a title, subtitle and price. Each item's selected state is
 * copied onto the row and its three text views. Items that cannot be selected get strike-through
 * text and 40% opacity. A single view type 0 maps to expert_order_mode_list_item, and selection
 * handling comes from SelectAdapter.
 */
package app.expert;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.order.mode.OrderModeItem;

import com.chad.library.adapter.base.BaseViewHolder;

import info.cc.view.selector.SelectAdapter;

import java.util.List;

import vip.apptech.hangjia.R;

public class OrderModeListAdapter extends SelectAdapter<OrderModeItem> {

    public OrderModeListAdapter(List<OrderModeItem> data) {
        super(data);
        addItemType(0, R.layout.expert_order_mode_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OrderModeItem item) {
        // The selected state is set on the row and each text view, so selector drawables and
        // colours can follow it.
        helper.itemView.setSelected(item.isSelect());

        TextView modeTextView = helper.getView(R.id.modeTextView);
        modeTextView.setText(item.getTitle());
        modeTextView.setSelected(item.isSelect());
        // setFlags replaces all paint flags, so anti-aliasing is always kept, and a recycled row
        // bound to a selectable item loses the strike-through again.
        modeTextView.getPaint().setFlags(item.isNotCanSelect() ? Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);

        TextView describeTextView = helper.getView(R.id.describeTextView);
        describeTextView.setText(item.getSubtitle());
        describeTextView.setSelected(item.isSelect());
        describeTextView.getPaint().setFlags(item.isNotCanSelect() ? Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);

        TextView priceTextView = helper.getView(R.id.priceTextView);
        // The price is formatted to two decimals before going into price_format, so 12.5 becomes
        // "12.50".
        priceTextView.setText(mContext.getString(R.string.price_format, String.format("%.2f", item.getPrice())));
        priceTextView.setSelected(item.isSelect());
        priceTextView.getPaint().setFlags(item.isNotCanSelect() ? Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG : Paint.ANTI_ALIAS_FLAG);

        // Reset to full opacity for selectable items, because rows are reused and may still hold
        // 0.4 from an earlier item.
        helper.itemView.setAlpha(item.isNotCanSelect() ? 0.4F : 1);
    }
}
