package com.draroren.youprocurement.ui.activity;

import com.draroren.youprocurement.ui.custom.DatePicker;

class BirthdayPickListener implements DatePicker.OnDatePickListener {
    final BirthdayPickClickListener outer;

    BirthdayPickListener(BirthdayPickClickListener birthdayPickClickListener) {
        outer = birthdayPickClickListener;
    }

    @Override
    public void onDatePicked(String year, String month, String day) {
        outer.activity.birthday = year + "-" + month + "-" + day;
        outer.activity.birthdayView.setText(outer.activity.birthday);
    }
}
