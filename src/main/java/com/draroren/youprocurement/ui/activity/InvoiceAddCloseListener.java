/*
 * Closes InvoiceAddActivity when its close control is clicked, without submitting anything.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class InvoiceAddCloseListener implements View.OnClickListener {
    final InvoiceAddActivity activity;

    InvoiceAddCloseListener(InvoiceAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
