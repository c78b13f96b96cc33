/*
 * Picker wheel for AreaItem values that shows each entry's name. While no data list is set, every
 * position reads as an empty string; otherwise position must be a valid index into the list.
 */
package app.archives.area;

import android.content.Context;
import android.util.AttributeSet;

import app.dialog.area.AreaItem;

import app.picker.PickerView;

public class AreaPickerView extends PickerView<AreaItem> {

    public AreaPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getItemText(int position) {
        if (getDataList() != null) {
            return getDataList().get(position).getName();
        }

        return "";
    }
}
