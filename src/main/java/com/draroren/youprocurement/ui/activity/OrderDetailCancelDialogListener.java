package com.draroren.youprocurement.ui.activity;

class OrderDetailCancelDialogListener implements com.flyco.dialog.b.a_2 {
    final OrderDetailActivity activity;
    final com.flyco.dialog.d.a_2 dialog;

    OrderDetailCancelDialogListener(OrderDetailActivity activity, com.flyco.dialog.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        this.dialog.dismiss();
    }
}
