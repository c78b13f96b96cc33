/*
 * A wheel dialog for the three fixed options from SexOptions. Confirm passes the selected item's
 * numeric code to the listener without dismissing, cancel dismisses, and selectValue preselects an
 * item by its code.
 */
package app.dialog.sex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog2.ContentDialog;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util2.ValueCallback;

import info.cc.view.dialog.sex.SexPickerView;

public class SexSelectorDialog extends ContentDialog {
    public SexPickerView picker;
    public ValueCallback<Integer> listener;

    public SexSelectorDialog(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(LayoutIds.layout_sex_selector, null);

        setContentView(view);

        findViewById(ViewIds.cancelButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

        findViewById(ViewIds.confirmButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker field is read at click time, so assigning it after this
                        // listener is registered works. The item is looked up by the wheel's
                        // selected index.
                        SexItem item = picker.getDataList().get(picker.getSelectIndex());

                        if (listener != null) {
                            listener.get(item.getValue());
                        }
                    }
                });

        picker = findViewById(ViewIds.pickerView);

        // Each dialog gets a newly built list, so items are not shared between dialog instances.
        picker.setData(
                new SexOptions().getOptions()
        );

        picker.setIsLoop(false);
    }

    public void selectValue(int value) {
        // A linear scan selects the first item with the given code. An unknown code leaves the
        // current selection unchanged.
        for (int i = 0; i < picker.getDataList().size(); i++) {
            if (picker.getDataList().get(i).getValue() == value) {
                picker.setSelected(i);
                break;
            }
        }
    }

    public void setListener(ValueCallback<Integer> listener) {
        this.listener = listener;
    }

    public void setDialogTitle(String title) {
        TextView titleView = findViewById(ViewIds.titleTextView);

        titleView.setText(title);
    }
}
