/*
 * Back button handler that finishes OrderDetailActivity, closing the order detail screen.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class OrderDetailBackClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailBackClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
