package com.draroren.youprocurement.ui.activity;

class CarDeleteConfirmListener implements com.flyco.dialog.b.a_2 {
    final MyProductCarActivity activity;
    final com.flyco.dialog.d.a_2 dialog;

    CarDeleteConfirmListener(MyProductCarActivity activity, com.flyco.dialog.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        this.activity.deleteCart(this.activity.getSelectedCartIds());
        this.dialog.dismiss();
    }
}
