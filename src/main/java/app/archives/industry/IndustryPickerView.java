/*
 * Picker wheel for Industry values that shows each entry's name. While no data list is set, every
 * position reads as an empty string; otherwise position must lie within the list.
 */
package app.archives.industry;

import android.content.Context;
import android.util.AttributeSet;

import app.fina.Industry;

import app.picker.PickerView;

public class IndustryPickerView extends PickerView<Industry> {

    public IndustryPickerView(Context context, AttributeSet attrs) {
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
