/*
 * Closes InvoiceEditorActivity when its close control is clicked, without saving.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class InvoiceEditorCloseListener implements View.OnClickListener {
    final InvoiceEditorActivity activity;

    InvoiceEditorCloseListener(InvoiceEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
