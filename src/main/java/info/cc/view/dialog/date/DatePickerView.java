/*
 * Picker of integers whose row text is the decimal string of the value at the given position, or
 * an empty string when no data list is set.
 */
package info.cc.view.dialog.date;

import android.content.Context;
import android.util.AttributeSet;

import app.picker.PickerView;

public class DatePickerView extends PickerView<Integer> {
    
    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public String getItemText(int position) {
        return getDataList()!=null? String.valueOf(getDataList().get(position)) : "";
    }
    
}
