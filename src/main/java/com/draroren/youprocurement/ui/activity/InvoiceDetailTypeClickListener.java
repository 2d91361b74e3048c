package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.view.animation.LayoutAnimationController;

class InvoiceDetailTypeClickListener implements View.OnClickListener {
    final InvoiceDetailActivity activity;

    InvoiceDetailTypeClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] mItems = new String[]{"个人", "企业"};
        com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(this.activity.context, mItems);
        dialog.a(false).a(1.0f).b(16.0f).a((LayoutAnimationController) null).show();
        dialog.a(new InvoiceTypeItemClickListener(this, mItems, dialog));
    }
}
