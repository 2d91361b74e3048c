/*
 * Closes MyInvoiceActivity by calling finish when its close control is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class InvoiceCloseListener implements View.OnClickListener {
    private final MyInvoiceActivity activity;

    InvoiceCloseListener(MyInvoiceActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
