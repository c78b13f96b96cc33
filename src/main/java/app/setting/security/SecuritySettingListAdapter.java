/*
 * Renders each SettingItem as one row: it shows the title, shows the value in the item's colour,
 * and makes the item's listener handle taps on the whole row.
 */
package app.setting.security;

import android.widget.TextView;

import androidx.annotation.NonNull;

import feature.setting.security.SettingItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import vip.apptech.hangjia.R;

public class SecuritySettingListAdapter extends BaseQuickAdapter {

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object obj) {
        // Every element in the data must be a SettingItem, or this cast throws.
        SettingItem item = (SettingItem)obj;
        holder.setText(R.id.textTextView, item.title);
        TextView valueTextView = (TextView) holder.getView(R.id.valueTextView);
        valueTextView.setText(item.value);
        valueTextView.setTextColor(item.color);
        holder.itemView.setOnClickListener(item.listener);
    }

    public SecuritySettingListAdapter() {
        // The adapter starts with no data. Rows appear only after setNewData is called.
        super(R.layout.security_setting_list_item, null);
    }
}
