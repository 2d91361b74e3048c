/*
 * Button handler for the cart delete confirmation that only dismisses the dialog it was given, so
 * the cart is left unchanged.
 */
package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class DialogDismissListener implements OnBtnClickL {
    final CartDeleteClickListener clickListener;
    final NormalDialog dialog;

    DialogDismissListener(CartDeleteClickListener clickListener, NormalDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
