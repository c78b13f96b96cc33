/*
 * Binds SettingItem rows to layouts by item type. Type 1 is a title, description and switch, type
 * 2 a title with an arrow, and type 3 a title, description and arrow. Types 3 and 2 share the
 * arrow and whole-row click code by falling through.
 */
package app.setting.system;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import business.setting.contract.SettingItem;

import com.cc.jzlibrary.view.SwitchView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.ImageLoader;

import java.util.List;

import vip.apptech.hangjia.R;

public class SystemSettingAdapter extends BaseMultiItemQuickAdapter<SettingItem, BaseViewHolder> {


    public SystemSettingAdapter(List<SettingItem> data) {
        super(data);
        addItemType(1, R.layout.system_setting_list_item_onoff);
        addItemType(2, R.layout.system_setting_list_item_next);
        addItemType(3, R.layout.system_setting_list_item_next_describe);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SettingItem item) {

        switch(item.getItemType()) {
            case 1:
                helper.setText(R.id.typeTextView, item.getTitle());
                helper.setText(R.id.describe_textView, item.getDescribe());
                SwitchView switchView = (SwitchView) helper.getView(R.id.switchView);
                boolean isOn;
                try {
                    isOn = (boolean) item.getValue();
                } catch (Throwable e) {
                    isOn = false;
                }
                switchView.setCheck(isOn);
                // The listener comes from the item, so it replaces whatever a recycled holder
                // carried for an earlier row.
                switchView.setOnCheckedChangeListener(item.getOnCheckedChangeListener());
                break;

            case 3:
                helper.setText(R.id.typeTextView, item.getTitle());
                helper.setText(R.id.describe_textView, item.getDescribe());
                // falls through to the shared arrow and click setup

            case 2:
                // Type 3 arrives here by falling through with its title already set, so only type
                // 2 sets the title here.
                if (item.getItemType() == 2) {
                    helper.setText(R.id.typeTextView, item.getTitle());
                }
                ImageLoader.loadImageInto(R.drawable.my_to_next_arrow, (ImageView) helper.getView(R.id.toNextImageView));
                helper.itemView.setOnClickListener(item.getOnClickListener());
                break;
        }
    }
}
