package com.draroren.youprocurement.ui.fragment;

import android.view.View;

class InvoiceSubmitClickListener implements View.OnClickListener {
    final OpenInvoiceFragment fragment;
    InvoiceSubmitClickListener(OpenInvoiceFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onClick(View view) {
        fragment.deleteSelected();
    }
}
