/*
 * Handles the confirm button of the delete dialog. It reaches the invoice fragment through the
 * adapter and asks it to delete the invoice with this row's id, then closes the dialog.
 */
package com.draroren.youprocurement.ui.fragment;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class InvoiceDeleteConfirmListener implements OnBtnClickL {
    private final InvoiceDeleteClickListener deleteListener;
    private final NormalDialog dialog;

    InvoiceDeleteConfirmListener(InvoiceDeleteClickListener deleteListener, NormalDialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        deleteListener.adapter.fragment.deleteInvoice(deleteListener.bean.getId());
        dialog.dismiss();
    }
}
