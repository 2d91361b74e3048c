package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.view.animation.LayoutAnimationController;

import com.draroren.youprocurement.R;

class InvoiceDetailTitleClickListener implements View.OnClickListener {
    final InvoiceDetailActivity activity;

    InvoiceDetailTitleClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.dataAdapter = new InvoiceNameAdapter(this, this.activity.context, R.layout.give_method_pop_item);
        this.activity.loadInvoices();
        com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(this.activity.context, this.activity.dataAdapter);
        dialog.a(false).a(1.0f).b(16.0f).a((LayoutAnimationController) null).show();
        dialog.a(new InvoiceNameItemClickListener(this, dialog));
    }
}
