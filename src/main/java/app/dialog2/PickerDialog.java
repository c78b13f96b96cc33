/*
 * A generic dialog that hosts a PickerView supplied by the caller. setPicker installs the picker
 * in the picker layout, confirm hands the selected element to the listener, and cancel dismisses.
 * Confirm does not dismiss, and it does nothing until a listener and a picker with data are both
 * present.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.picker.PickerView;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util2.ValueCallback;

public class PickerDialog<T> extends ContentDialog {
    public ValueCallback<T> listener;
    public LinearLayout pickerLayout;
    public PickerView<T> picker;

    public PickerDialog(@NonNull Context context) {
        super(context);

        setContentView(LayoutInflater.from(context).inflate(LayoutIds.picker_dialog, null));

        findViewById(ViewIds.confirmButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null && picker != null && picker.getDataList() != null) {
                            listener.get(
                                    picker.getDataList().get(picker.getSelectIndex())
                            );
                        }
                    }
                });

        findViewById(ViewIds.cancelButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

        pickerLayout = findViewById(ViewIds.pickerLayout);
    }

    public void setListener(ValueCallback<T> listener) {
        this.listener = listener;
    }

    public void setPicker(PickerView<T> picker) {
        this.picker = picker;

        // Removing earlier views keeps exactly one picker in the layout when setPicker is called
        // again.
        pickerLayout.removeAllViews();

        picker.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        pickerLayout.addView(picker);
    }

    public void selectItem(T item) {
        // Returns quietly if it is called before setPicker or before the picker has data.
        if (picker == null || picker.getDataList() == null) {
            return;
        }

        for (int i = 0; i < picker.getDataList().size(); i++) {
            // Items are matched by reference, not by equals, so only the exact object held in the
            // data list is selected. An equal copy is ignored and the selection stays as it was.
            if (picker.getDataList().get(i) == item) {
                picker.setSelected(i);
                return;
            }
        }
    }
}
