/*
 * Wraps an Android DatePickerDialog that opens on today's date and reports the chosen date to an
 * OnDatePickListener as strings: the year as plain digits, the month and day padded to two digits.
 * setRange limits the choice to whole years.
 */
package com.draroren.youprocurement.ui.custom;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

/** 日期选择：年月日，选中后交给 OnDatePickListener */
public class DatePicker {
    private final DatePickerDialog dialog;
    private OnDatePickListener listener;

    public interface OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public DatePicker(Activity activity, int mode) {
        Calendar now = Calendar.getInstance();
        dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
                // With no listener the pick is dropped; the listener is read at pick time, so one
                // set after construction still gets later picks.
                if (listener != null) {
                    // Calendar months count from 0, so 1 is added: March arrives as 2 and is sent
                    // as "03".
                    listener.onDatePicked(String.valueOf(year), String.format("%02d", month + 1),
                            String.format("%02d", day));
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    public void setRange(int startYear, int endYear) {
        Calendar c = Calendar.getInstance();
        // Calendar.set leaves the time of day unchanged, so the minimum is 1 January of startYear
        // at the current clock time, not at midnight.
        c.set(startYear, Calendar.JANUARY, 1);
        dialog.getDatePicker().setMinDate(c.getTimeInMillis());
        // The same Calendar is reused; the maximum is 31 December of endYear at that same time of
        // day.
        c.set(endYear, Calendar.DECEMBER, 31);
        dialog.getDatePicker().setMaxDate(c.getTimeInMillis());
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
