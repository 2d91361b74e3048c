/*
 * On click, checks wxCheckBox and clears aliCheckBox, so only the first payment option is selected
 * afterwards.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 选择第一个支付方式
 */
class PaySelectFirstListener implements View.OnClickListener {
    final PayActivity activity;

    PaySelectFirstListener(PayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.wxCheckBox.setChecked(true);
        activity.aliCheckBox.setChecked(false);
    }
}
