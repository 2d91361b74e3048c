/*
 * Cancel button handler for the cart delete dialog. It only dismisses the NormalDialog, so the
 * cart and its selection stay unchanged.
 */
package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class CarDeleteCancelListener implements OnBtnClickL {
    final MyProductCarActivity activity;
    final NormalDialog dialog;

    CarDeleteCancelListener(MyProductCarActivity activity, NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        this.dialog.dismiss();
    }
}
