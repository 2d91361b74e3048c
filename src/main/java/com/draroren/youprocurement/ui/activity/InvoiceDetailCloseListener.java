/*
 * Closes InvoiceDetailActivity; unlike the confirm listener, this listener sets no result itself.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class InvoiceDetailCloseListener implements View.OnClickListener {
    final InvoiceDetailActivity activity;

    InvoiceDetailCloseListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
