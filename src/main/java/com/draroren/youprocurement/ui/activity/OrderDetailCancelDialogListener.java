/*
 * Cancel button handler for a NormalDialog on the order detail screen. It only dismisses the
 * dialog, leaving the order and the activity as they are.
 */
package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class OrderDetailCancelDialogListener implements OnBtnClickL {
    final OrderDetailActivity activity;
    final NormalDialog dialog;

    OrderDetailCancelDialogListener(OrderDetailActivity activity, NormalDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        this.dialog.dismiss();
    }
}
