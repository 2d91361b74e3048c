package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class InvoiceTypeItemClickListener implements com.flyco.dialog.b.b_2 {
    final InvoiceDetailTypeClickListener clickListener;
    final com.flyco.dialog.d.b_2 dialog;
    final String[] items;

    InvoiceTypeItemClickListener(InvoiceDetailTypeClickListener clickListener, String[] items, com.flyco.dialog.d.b_2 dialog) {
        this.clickListener = clickListener;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void a(AdapterView<?> adapterView, View view, int position, long id) {
        this.clickListener.activity.invoiceType.setText(this.items[position]);
        if (position == 0) {
            this.clickListener.activity.companyLayout.setVisibility(8);
            this.clickListener.activity.companyName.setText(null);
            this.clickListener.activity.defaultInvoiceType = "个人";
        }
        if (position == 1) {
            this.clickListener.activity.companyLayout.setVisibility(0);
        }
        this.dialog.dismiss();
    }
}
