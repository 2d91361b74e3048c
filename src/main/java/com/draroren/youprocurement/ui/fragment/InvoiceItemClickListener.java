/*
 * Opens InvoiceEntryActivity for a tapped invoice row and passes the row's invoice id under the
 * extra key "id". The clicked position indexes straight into the fragment's invoiceData list, so
 * rows must match that list in order.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.ui.activity.InvoiceEntryActivity;

class InvoiceItemClickListener implements AdapterView.OnItemClickListener {
    final OpenInvoiceFragment fragment;

    InvoiceItemClickListener(OpenInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.activity, InvoiceEntryActivity.class);
        intent.putExtra("id", fragment.invoiceData.getData().get(position).getId());
        fragment.startActivity(intent);

    }
}
