/*
 * Applies the invoice type picked in the type dialog: the label at the tapped position is shown,
 * and the position decides the company section's visibility.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;

class InvoiceTypeItemClickListener implements OnOperItemClickL {
    final InvoiceDetailTypeClickListener clickListener;
    final NormalListDialog dialog;
    final String[] items;

    InvoiceTypeItemClickListener(InvoiceDetailTypeClickListener clickListener, String[] items, NormalListDialog dialog) {
        this.clickListener = clickListener;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onOperItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.clickListener.activity.invoiceType.setText(this.items[position]);
        // Position 0 hides the company section, clears the company name and sets invoiceTitle to
        // the personal label that confirm returns.
        if (position == 0) {
            this.clickListener.activity.companyLayout.setVisibility(View.GONE);
            this.clickListener.activity.companyName.setText(null);
            this.clickListener.activity.invoiceTitle = "个人";
        }
        // Position 1 only reveals the section, so invoiceTitle keeps its old value until a name is
        // picked.
        if (position == 1) {
            this.clickListener.activity.companyLayout.setVisibility(View.VISIBLE);
        }
        this.dialog.dismiss();
    }
}
