/*
 * Closes LostPassWordActivity when its close control is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class LostPassWordCloseListener implements View.OnClickListener {
    final LostPassWordActivity activity;

    LostPassWordCloseListener(LostPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
