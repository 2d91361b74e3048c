/*
 * Requests an SMS verification code for the entered phone number, and an empty number only shows a
 * toast. Otherwise the send button stops being clickable and a 60-second countdown starts on it.
 * SMSSDK is then asked to send the code.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.StringUtils;

import cn.smssdk.SMSSDK;

class SendVerifyCodeListener implements View.OnClickListener {
    final LostPassWordActivity activity;

    SendVerifyCodeListener(LostPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(this.activity.phone.getText().toString().trim())) {
            Toast.makeText(this.activity.context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.countdownSeconds = 60;
        this.activity.sendCodeButton.setClickable(false);
        // The first tick comes after half a second, and VerifyCodeCountdown then reposts itself
        // every second.
        this.activity.handler.postDelayed(this.activity.countdownRunnable, 500);
        SMSSDK.getVerificationCode("86", this.activity.phone.getText().toString().trim(), new SendVerifyCodeCallback(this));
    }
}
