/*
 * Negative-button handler for the fragment's dialogs. It only dismisses the dialog and sends no
 * request.
 */
package com.draroren.youprocurement.ui.fragment;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class DialogCancelListener implements OnBtnClickL {
    DialogCancelListener(OrderListFragment fragment, NormalDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;

    }

    final OrderListFragment fragment;
    final NormalDialog dialog;

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
