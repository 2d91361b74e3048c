/*
 * Back button handler that only finishes OrderConfirmActivity, returning to the screen that
 * started it.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class OrderConfirmBackClickListener implements View.OnClickListener {
    final OrderConfirmActivity activity;

    OrderConfirmBackClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
