package com.draroren.youprocurement.ui.activity;

class CarDeleteCancelListener implements com.flyco.dialog.b.a_2 {
    final MyProductCarActivity activity;
    final com.flyco.dialog.d.a_2 dialog;

    CarDeleteCancelListener(MyProductCarActivity activity, com.flyco.dialog.d.a_2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        this.dialog.dismiss();
    }
}
