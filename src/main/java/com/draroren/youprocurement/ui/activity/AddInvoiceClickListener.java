/*
 * Opens InvoiceAddActivity on click, building the intent from the invoice activity's context field
 * and starting it through that same activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class AddInvoiceClickListener implements View.OnClickListener {
    private final MyInvoiceActivity activity;

    AddInvoiceClickListener(MyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, InvoiceAddActivity.class);
        activity.startActivity(intent);
    }
}
