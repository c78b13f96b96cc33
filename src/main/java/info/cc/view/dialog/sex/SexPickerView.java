/*
 * Picker of SexItem entries whose row text is the item's label, or an empty string when the data
 * list is null.
 */
package info.cc.view.dialog.sex;

import android.content.Context;
import android.util.AttributeSet;

import app.dialog.sex.SexItem;
import app.picker.PickerView;

public class SexPickerView extends PickerView<SexItem> {
    
    public SexPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    @Override
    public String getItemText(int position) {
        return getDataList()!=null?getDataList().get(position).getLabel():"";
    }
    
}
