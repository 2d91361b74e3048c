package com.draroren.youprocurement.ui.fragment;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class DeleteConfirmListener implements OnBtnClickL {
    DeleteConfirmListener(OrderListFragment fragment, String orderId, NormalDialog dialog) {
        this.fragment = fragment;
        this.message = orderId;
        this.dialog = dialog;
    }

    final OrderListFragment fragment;
    final String message;
    final NormalDialog dialog;

    @Override
    public void onBtnClick() {
        fragment.deleteOrder(message);
        dialog.dismiss();
    }
}
