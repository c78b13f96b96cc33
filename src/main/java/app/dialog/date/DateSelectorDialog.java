/*
 * A three-wheel date chooser whose year, month and day pickers start at today. The confirm button
 * formats the selection with the caller's SimpleDateFormat and passes the string to the listener.
 * Changes to the year or month rebuild the day wheel through updateDays, and confirm also calls
 * it, so the day never exceeds the month's length. Confirm leaves the dialog open and only cancel
 * dismisses it. setDateFormat has to be called before confirm is pressed, because formatting reads
 * that field.
 */
package app.dialog.date;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dialog2.ContentDialog;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.util2.ValueCallback;

import info.cc.view.dialog.date.DatePickerView;

import app.picker.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateSelectorDialog extends ContentDialog {
    public DatePickerView yearPicker, monthPicker, dayPicker;
    public SimpleDateFormat dateFormat;
    public ValueCallback<String> listener;

    public DateSelectorDialog(@NonNull Context context) {
        super(context);

        setContentView(LayoutInflater.from(context).inflate(LayoutIds.layout_date_selector, null));

        findViewById(ViewIds.confirmButton)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The day is first brought within the chosen month, so e.g. 31 in a
                        // 30-day month never rolls over into the next month.
                        updateDays();
                        // A fresh Calendar keeps the current time of day; only the year, month and
                        // day are replaced before formatting.
                        Calendar calendar = Calendar.getInstance();

                        // The wheel stores months 1 to 12 but Calendar counts them from 0, hence
                        // the minus one. The year and day are passed unchanged.
                        calendar.set(
                                yearPicker.getDataList().get(yearPicker.getSelectIndex()),

                                monthPicker.getDataList().get(monthPicker.getSelectIndex()) - 1,

                                dayPicker.getDataList().get(dayPicker.getSelectIndex())
                        );

                        Date time = calendar.getTime();

                        String value = dateFormat.format(time);

                        if (listener != null) {
                            listener.get(value);
                        }
                    }
                });

        findViewById(ViewIds.cancelButton)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dismiss();
                            }
                        }
                );

        yearPicker = findViewById(ViewIds.yearDatePickerView);

        monthPicker = findViewById(ViewIds.monthDatePickerView);

        dayPicker = findViewById(ViewIds.dayDatePickerView);

        Calendar calendar = Calendar.getInstance();

        Date date = new Date();

        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);

        List<Integer> yearList = new ArrayList<>();

        // The year list holds 100 entries counting back from the current year, so index 0 is this
        // year and the last entry is 99 years back.
        for (int i = 0; i < 100; i++) {
            yearList.add(
                    year - i
            );
        }

        yearPicker.setData(yearList);

        yearPicker.setSelected(0);

        List<Integer> monthList = new ArrayList<>();

        for (int i = 0; i < 12; i++) {
            monthList.add(i + 1);
        }

        monthPicker.setData(monthList);

        // Calendar.MONTH is zero-based and the month list starts at 1, so the month index equals
        // the list position. For example, MONTH 0 selects the entry 1.
        monthPicker.setSelected(
                calendar.get(Calendar.MONTH)
        );

        List<Integer> dayList = new ArrayList<>();

        for (int i = 0; i < 31; i++) {
            dayList.add(i + 1);
        }

        dayPicker.setData(dayList);

        // The day of the month minus one is its position in the 1-to-31 list; updateDays below
        // then trims the list to the real month length.
        dayPicker.setSelected(
                calendar.get(Calendar.DATE) - 1
        );

        // The day wheel follows the chosen year and month (28 to 31 days).
        PickerView.OnSelectListener<Integer> monthListener = new PickerView.OnSelectListener<Integer>() {
            @Override
            public void onSelect(int position) {
                updateDays();
            }
        };
        yearPicker.setOnSelectListener(monthListener);
        monthPicker.setOnSelectListener(monthListener);
        // This runs once so the first day wheel matches the current month instead of showing 31
        // days.
        updateDays();
    }

    /** Offers only the days of the selected month, keeping the chosen day where it still exists. */
    public void updateDays() {
        Calendar month = Calendar.getInstance();
        // Clearing first leaves only the year, the month and day 1 set, so getActualMaximum reads
        // the length of exactly that month.
        month.clear();
        month.set(yearPicker.getDataList().get(yearPicker.getSelectIndex()),
                monthPicker.getDataList().get(monthPicker.getSelectIndex()) - 1, 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The previous day index is clamped to the last valid day. For example, index 30 (the
        // 31st) in a 28-day February becomes index 27, the 28th.
        int index = Math.min(dayPicker.getSelectIndex(), days - 1);
        List<Integer> dayList = new ArrayList<>();
        for (int i = 1; i <= days; i++) {
            dayList.add(i);
        }
        dayPicker.setData(dayList);
        dayPicker.setSelected(index);
    }

    public void setListener(ValueCallback<String> listener) {
        this.listener = listener;
    }

    public void setDialogTitle(String title) {
        TextView titleView = findViewById(ViewIds.titleTextView);

        titleView.setText(title);
    }

    public void setDateFormat(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }
}
