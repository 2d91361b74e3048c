package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;

class InvoiceNameItemClickListener implements com.flyco.dialog.b.b_2 {
    final InvoiceDetailTitleClickListener clickListener;
    final com.flyco.dialog.d.b_2 dialog;

    InvoiceNameItemClickListener(InvoiceDetailTitleClickListener clickListener, com.flyco.dialog.d.b_2 dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void a(AdapterView<?> adapterView, View view, int position, long id) {
        this.clickListener.activity.companyName.setText(((InvoiceManagerEntity.DataBean) this.clickListener.activity.invoiceManagerEntity.getData().get(position)).getName());
        this.clickListener.activity.defaultInvoiceType = ((InvoiceManagerEntity.DataBean) this.clickListener.activity.invoiceManagerEntity.getData().get(position)).getName();
        this.dialog.dismiss();
    }
}
