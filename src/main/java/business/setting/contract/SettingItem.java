/*
 * Holds the data and listeners for one settings row as public fields. getItemType exposes itemType
 * to the multi-item adapter contract. setType and setChecked only forward to setItemType and
 * setValue.
 */
package business.setting.contract;

import android.view.View;

import com.cc.jzlibrary.view.SwitchView;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One settings row. Item type 1 is a switch row (value is its Boolean state), 2 an arrow row,
 * 3 an arrow row with a description.
 */
public class SettingItem implements MultiItemEntity {
    public int itemType;
    public String title;
    public String describe;
    /**
     * Declared as Object, but the only setter stores a boxed Boolean, so readers must cast it and
     * expect null if it was never set.
     */
    public Object value;
    public SwitchView.OnCheckedChangeListener onCheckedChangeListener;
    public View.OnClickListener onClickListener;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * This is the same as setItemType.
     */
    public void setType(int itemType) {
        setItemType(itemType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Autoboxing stores a Boolean.
     */
    public void setValue(boolean value) {
        this.value = value;
    }

    /**
     * This is the same as setValue.
     */
    public void setChecked(boolean checked) {
        setValue(checked);
    }

    public SwitchView.OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    public void setOnCheckedChangeListener(SwitchView.OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
    }
}
