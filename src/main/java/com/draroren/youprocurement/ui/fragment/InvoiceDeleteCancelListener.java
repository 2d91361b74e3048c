package com.draroren.youprocurement.ui.fragment;

class InvoiceDeleteCancelListener implements com.flyco.dialog.b.a_2 {
    private final InvoiceDeleteClickListener deleteListener;
    private final com.flyco.dialog.d.a_2 dialog;

    InvoiceDeleteCancelListener(InvoiceDeleteClickListener deleteListener, com.flyco.dialog.d.a_2 dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        dialog.dismiss();
    }
}
