package com.draroren.youprocurement.ui.fragment;

class DeleteConfirmListener implements com.flyco.dialog.b.a_2 {
    DeleteConfirmListener(OrderListFragment fragment, String orderId, com.flyco.dialog.d.a_2 dialog) {
        this.fragment = fragment;
        this.message = orderId;
        this.dialog = dialog;
    }

    final OrderListFragment fragment;
    final String message;
    final com.flyco.dialog.d.a_2 dialog;

    @Override
    public void a() {
        fragment.deleteOrder(message);
        dialog.dismiss();
    }
}
