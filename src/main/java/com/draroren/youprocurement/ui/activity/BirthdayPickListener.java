/*
 * Date-picker listener that joins the picked year, month and day strings with hyphens (Y, M and D
 * become Y-M-D), stores the result in the owning activity's birthday field and shows it in
 * birthdayView.
 */
package com.draroren.youprocurement.ui.activity;

import com.draroren.youprocurement.ui.custom.DatePicker;

class BirthdayPickListener implements DatePicker.OnDatePickListener {
    final BirthdayPickClickListener clickListener;

    BirthdayPickListener(BirthdayPickClickListener birthdayPickClickListener) {
        clickListener = birthdayPickClickListener;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        clickListener.activity.birthday = year + "-" + month + "-" + day;
        clickListener.activity.birthdayView.setText(clickListener.activity.birthday);
    }
}
