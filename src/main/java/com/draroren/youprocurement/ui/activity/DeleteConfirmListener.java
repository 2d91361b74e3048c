package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;

class DeleteConfirmListener implements OnBtnClickL {
    private final MyProductCarActivity activity;
    private final com.flyco.dialog.d.a_2 dialog;

    DeleteConfirmListener(MyProductCarActivity activity, com.flyco.dialog.d.a_2 dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        activity.deleteCart(activity.pendingIds);
        dialog.dismiss();
    }
}
