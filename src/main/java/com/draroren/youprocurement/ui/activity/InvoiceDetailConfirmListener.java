/*
 * Returns the chosen invoice to the screen that started InvoiceDetailActivity. The detail text and
 * the invoice title go into an intent under "detail" and "companyname". The intent is delivered
 * with result code 1010 just before the activity finishes.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class InvoiceDetailConfirmListener implements View.OnClickListener {
    final InvoiceDetailActivity activity;

    InvoiceDetailConfirmListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity.context, OrderConfirmActivity.class);
        intent.putExtra("detail", this.activity.invoiceDetail.getText().toString());
        intent.putExtra("companyname", this.activity.invoiceTitle);
        this.activity.setResult(1010, intent);
        this.activity.finish();
    }
}
