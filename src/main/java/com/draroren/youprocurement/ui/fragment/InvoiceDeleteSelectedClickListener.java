/*
 * Forwards a click to OpenInvoiceFragment.deleteSelected, so the deletion logic stays in the
 * fragment.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.View;

class InvoiceDeleteSelectedClickListener implements View.OnClickListener {
    final OpenInvoiceFragment fragment;
    InvoiceDeleteSelectedClickListener(OpenInvoiceFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.deleteSelected();
    }
}
