/*
 * Applies the title picked in the invoice-title dialog. The name at the tapped position is shown
 * in the company name field and stored as invoiceTitle for the confirm step, then the dialog
 * closes.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;

class InvoiceNameItemClickListener implements OnOperItemClickL {
    final InvoiceDetailTitleClickListener clickListener;
    final NormalListDialog dialog;

    InvoiceNameItemClickListener(InvoiceDetailTitleClickListener clickListener, NormalListDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Reads invoiceManagerEntity by position, which matches the rows because the adapter was
        // filled from that same list.
        this.clickListener.activity.companyName.setText(this.clickListener.activity.invoiceManagerEntity.getData().get(position).getName());
        this.clickListener.activity.invoiceTitle = this.clickListener.activity.invoiceManagerEntity.getData().get(position).getName();
        this.dialog.dismiss();
    }
}
