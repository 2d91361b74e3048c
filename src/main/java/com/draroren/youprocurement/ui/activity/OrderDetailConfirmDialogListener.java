/*
 * Confirm button handler for the order delete dialog. It asks OrderDetailActivity to delete the
 * order, finishes the activity, then dismisses the dialog.
 */
package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class OrderDetailConfirmDialogListener implements OnBtnClickL {
    final OrderDetailActivity activity;
    final NormalDialog dialog;

    OrderDetailConfirmDialogListener(OrderDetailActivity activity, NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        this.activity.deleteOrder();
        this.activity.finish();
        this.dialog.dismiss();
    }
}
