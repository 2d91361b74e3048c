/*
 * Confirm button handler for the cart delete dialog. It passes the selected cart ids to
 * MyProductCarActivity.deleteCart, then dismisses the dialog.
 */
package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class CarDeleteConfirmListener implements OnBtnClickL {
    final MyProductCarActivity activity;
    final NormalDialog dialog;

    CarDeleteConfirmListener(MyProductCarActivity activity, NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // The ids are gathered when the button is pressed, so they reflect the selection at that
        // moment.
        this.activity.deleteCart(this.activity.getSelectedCartIds());
        this.dialog.dismiss();
    }
}
