package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class DialogDismissListener implements OnBtnClickL {
    final CartDeleteClickListener owner;
    final NormalDialog dialog;

    DialogDismissListener(CartDeleteClickListener owner, NormalDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
