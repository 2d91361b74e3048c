/*
 * Closes InvoiceEntryActivity when its close control is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class InvoiceEntryCloseListener implements View.OnClickListener {
    final InvoiceEntryActivity activity;

    InvoiceEntryCloseListener(InvoiceEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
