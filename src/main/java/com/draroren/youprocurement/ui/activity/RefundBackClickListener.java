/*
 * Back button handler that finishes MyRefundActivity, closing the refund screen.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class RefundBackClickListener implements View.OnClickListener {
    final MyRefundActivity activity;

    RefundBackClickListener(MyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
