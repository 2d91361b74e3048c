package com.draroren.youprocurement.ui.activity;

class OrderDetailConfirmDialogListener implements com.flyco.dialog.b.a_2 {
    final OrderDetailActivity activity;
    final com.flyco.dialog.d.a_2 dialog;

    OrderDetailConfirmDialogListener(OrderDetailActivity activity, com.flyco.dialog.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        this.activity.deleteOrder();
        this.activity.finish();
        this.dialog.dismiss();
    }
}
