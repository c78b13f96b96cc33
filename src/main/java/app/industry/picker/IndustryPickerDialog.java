/*
 * A dialog that shows an industry picker filled from an asynchronous fetch. It hands the chosen
 * Industry to the callback given to setSelectCallback. Confirm reads the picker's current
 * selection, and cancel closes the dialog.
 */
package app.industry.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.archives.industry.IndustryPickerView;
import app.dialog2.ContentDialog;
import app.fina.Industry;

import app.util2.ValueCallback;

import java.util.List;

import other.AppPresenter;

import vip.apptech.hangjia.R;

public class IndustryPickerDialog extends ContentDialog {

    public ValueCallback<Industry> selectCallback;

    public IndustryPickerDialog(@NonNull Context context) {
        super(context);

        View layout = LayoutInflater.from(context).inflate(R.layout.industry_select, null);
        setContentView(layout);

        IndustryPickerView pickerView = findViewById(R.id.industryPickerView);

        // The data arrives later through this callback. If it is null, the picker is left without
        // data and confirm then does nothing.
        AppPresenter.getInstance().fetchIndustries(null, new ValueCallback<List<Industry>>() {
            @Override
            public void get(@Nullable List<Industry> data) {
                if (data != null) {
                    pickerView.setData(data);
                }
            }
        });

        findViewById(R.id.confirmButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCallback != null) {
                    // Confirm does nothing without a callback or without data. It does not
                    // dismiss the dialog.
                    if (pickerView.getDataList() != null && pickerView.getSelectIndex() < pickerView.getDataList().size()) {
                        // The index check keeps confirm from reading past the list; for example, a
                        // selection of 3 in a two-item list is ignored.
                        selectCallback.get(pickerView.getDataList().get(pickerView.getSelectIndex()));
                    }
                }
            }
        });

        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * This can be set after construction, because the callback is read only when confirm is
     * clicked.
     */
    public void setSelectCallback(ValueCallback<Industry> callback) {
        this.selectCallback = callback;
    }
}
