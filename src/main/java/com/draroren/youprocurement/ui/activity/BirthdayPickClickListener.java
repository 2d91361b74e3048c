/*
 * Opens a birthday date picker on the profile edit screen each time it is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

import com.draroren.youprocurement.ui.custom.DatePicker;

class BirthdayPickClickListener implements View.OnClickListener {
    final EditUserInfoActivity activity;

    BirthdayPickClickListener(EditUserInfoActivity editUserInfoActivity) {
        activity = editUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        DatePicker picker = new DatePicker(activity, 0);
        // Years outside 1950 to 2050 cannot be picked, and the chosen date goes to
        // BirthdayPickListener, which is given this listener.
        picker.setRange(1950, 2050);
        picker.setOnDatePickListener(new BirthdayPickListener(this));
        picker.show();
    }
}
