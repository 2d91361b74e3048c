/*
 * Lets the user pick the invoice type, personal or company, from a two-item dialog. The same array
 * goes to InvoiceTypeItemClickListener so the chosen label can be read back by position.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

import com.flyco.dialog.widget.NormalListDialog;

class InvoiceDetailTypeClickListener implements View.OnClickListener {
    final InvoiceDetailActivity activity;

    InvoiceDetailTypeClickListener(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String[] types = new String[]{"个人", "企业"};
        NormalListDialog dialog = new NormalListDialog(this.activity.context, types);
        dialog.isTitleShow(false).widthScale(1.0f).itemTextSize(16.0f).layoutAnimation(null).show();
        dialog.setOnOperItemClickL(new InvoiceTypeItemClickListener(this, types, dialog));
    }
}
