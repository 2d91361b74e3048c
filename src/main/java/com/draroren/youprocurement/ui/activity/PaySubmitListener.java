/*
 * Starts payment with the checked method, testing wxCheckBox before aliCheckBox, so payWithWechat
 * wins if both are checked. With neither checked it only shows a toast asking the user to choose.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

/**
 * 点击支付
 */
class PaySubmitListener implements View.OnClickListener {
    final PayActivity activity;

    PaySubmitListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.wxCheckBox.isChecked()) {
            activity.payWithWechat();
        } else if (activity.aliCheckBox.isChecked()) {
            activity.payWithAlipay();
        } else {
            Toast.makeText(activity.context, "请选择支付方式", Toast.LENGTH_SHORT).show();
        }
    }
}
