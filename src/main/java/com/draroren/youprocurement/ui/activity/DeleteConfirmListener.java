/*
 * Confirm-button handler for the cart delete dialog. It deletes the carts listed in the activity's
 * pendingIds, read at click time, then dismisses the dialog it was given.
 */
package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class DeleteConfirmListener implements OnBtnClickL {
    private final MyProductCarActivity activity;
    private final NormalDialog dialog;

    DeleteConfirmListener(MyProductCarActivity activity, NormalDialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        activity.deleteCart(activity.pendingIds);
        dialog.dismiss();
    }
}
