package com.draroren.youprocurement.ui.fragment;

class InvoiceDeleteConfirmListener implements com.flyco.dialog.b.a_2 {
    private final InvoiceDeleteClickListener deleteListener;
    private final com.flyco.dialog.d.a_2 dialog;

    InvoiceDeleteConfirmListener(InvoiceDeleteClickListener deleteListener, com.flyco.dialog.d.a_2 dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        deleteListener.adapter.fragment.deleteInvoice(deleteListener.bean.getId());
        dialog.dismiss();
    }
}
