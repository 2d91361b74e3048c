package com.draroren.youprocurement.ui.activity;

class DialogDismissListener implements com.flyco.dialog.b.a_2 {
    final CartDeleteClickListener owner;
    final com.flyco.dialog.d.a_2 dialog;

    DialogDismissListener(CartDeleteClickListener owner, com.flyco.dialog.d.a_2 dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        dialog.dismiss();
    }
}
