/*
 * Opens InvoiceAddActivity from the invoice detail screen so a new invoice title can be added, and
 * the detail screen stays on the back stack beneath it.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class InvoiceDetailAddClickListener implements View.OnClickListener {
    final InvoiceDetailActivity activity;

    InvoiceDetailAddClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context, InvoiceAddActivity.class));
    }
}
