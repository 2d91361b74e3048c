package com.draroren.youprocurement.ui.fragment;

class DialogCancelListener implements com.flyco.dialog.b.a_2 {
    DialogCancelListener(OrderListFragment fragment, com.flyco.dialog.d.a_2 dialog) {
        this.fragment = fragment;
        this.dialog = dialog;

    }

    final OrderListFragment fragment;
    final com.flyco.dialog.d.a_2 dialog;

    @Override
    public void a() {
        dialog.dismiss();
    }
}
