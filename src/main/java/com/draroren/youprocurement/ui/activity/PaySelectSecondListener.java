/*
 * Mirrors the first selector: on click it checks aliCheckBox and clears wxCheckBox, so the two
 * options stay exclusive.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 选择第二个支付方式
 */
class PaySelectSecondListener implements View.OnClickListener {
    final PayActivity activity;

    PaySelectSecondListener(PayActivity activity ){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.aliCheckBox.setChecked(true);
        activity.wxCheckBox.setChecked(false);
    }
}
