/*
 * Shows the shipping method dialog held by OrderConfirmActivity. shippingDialog must already exist
 * before this button can be clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class OrderConfirmDialogClickListener implements View.OnClickListener {
    final OrderConfirmActivity activity;

    OrderConfirmDialogClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.shippingDialog.show();
    }
}
