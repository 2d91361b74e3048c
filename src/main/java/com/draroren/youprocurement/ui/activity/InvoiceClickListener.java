/*
 * Opens InvoiceDetailActivity from the order confirm screen for a result under request code 1010.
 * OrderConfirmActivity's result handling must match that number.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class InvoiceClickListener implements View.OnClickListener {
    final OrderConfirmActivity activity;

    InvoiceClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, InvoiceDetailActivity.class);
        this.activity.startActivityForResult(intent, 1010);
    }
}
