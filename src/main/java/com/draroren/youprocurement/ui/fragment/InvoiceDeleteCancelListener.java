/*
 * Handles the cancel button of the delete-invoice dialog. It only dismisses the dialog, so no
 * delete request is sent and the invoice stays in place.
 */
package com.draroren.youprocurement.ui.fragment;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class InvoiceDeleteCancelListener implements OnBtnClickL {
    private final InvoiceDeleteClickListener deleteListener;
    private final NormalDialog dialog;

    InvoiceDeleteCancelListener(InvoiceDeleteClickListener deleteListener, NormalDialog dialog) {
        this.deleteListener = deleteListener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
