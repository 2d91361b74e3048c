/*
 * Positive-button handler for the delete confirmation dialog. It sends the delete for the order id
 * it was built with, then dismisses the dialog.
 */
package com.draroren.youprocurement.ui.fragment;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class DeleteConfirmListener implements OnBtnClickL {
    DeleteConfirmListener(OrderListFragment fragment, String orderId, NormalDialog dialog) {
        this.fragment = fragment;
        this.orderId = orderId;
        this.dialog = dialog;
    }

    final OrderListFragment fragment;
    final String orderId;
    final NormalDialog dialog;

    @Override
    public void onBtnClick() {
        fragment.deleteOrder(orderId);
        dialog.dismiss();
    }
}
