/*
 * Closes the payment screen on click by finishing the activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 关闭
 */
class PayCloseListener implements View.OnClickListener {
    final PayActivity activity;

    PayCloseListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
