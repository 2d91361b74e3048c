/*
 * Shows a full-width list dialog of saved invoice titles. A fresh InvoiceNameAdapter is stored on
 * the activity, and loadInvoices is started to fill it. A row pick is handled by
 * InvoiceNameItemClickListener.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

import com.draroren.youprocurement.R;
import com.flyco.dialog.widget.NormalListDialog;

class InvoiceDetailTitleClickListener implements View.OnClickListener {
    final InvoiceDetailActivity activity;

    InvoiceDetailTitleClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Must be assigned before the dialog is built, since the dialog is bound to
        // activity.dataAdapter.
        this.activity.dataAdapter = new InvoiceNameAdapter(this, this.activity.context, R.layout.give_method_pop_item);
        this.activity.loadInvoices();
        NormalListDialog dialog = new NormalListDialog(this.activity.context, this.activity.dataAdapter);
        dialog.isTitleShow(false).widthScale(1.0f).itemTextSize(16.0f).layoutAnimation(null).show();
        dialog.setOnOperItemClickL(new InvoiceNameItemClickListener(this, dialog));
    }
}
