/*
 * Validates the reset form in a fixed order and stops at the first problem with a toast. The
 * checks are the new password, its confirmation, that the two match, and then the SMS code. When
 * all pass, the phone number and code go to SMSSDK for checking.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.StringUtils;

import cn.smssdk.SMSSDK;

class ResetPasswordSubmitListener implements View.OnClickListener {
    final LostPassWordActivity activity;

    ResetPasswordSubmitListener(LostPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(this.activity.password.getText().toString().trim())) {
            Toast.makeText(this.activity.context, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(this.activity.passwordConfirm.getText().toString().trim())) {
            Toast.makeText(this.activity.context, "请再次输入密码", Toast.LENGTH_SHORT).show();
        } else if (!this.activity.password.getText().toString().trim().equals(this.activity.passwordConfirm.getText().toString().trim())) {
            Toast.makeText(this.activity.context, "两次密码输入的不一致", Toast.LENGTH_SHORT).show();
        } else if (StringUtils.isEmpty(this.activity.code.getText().toString().trim())) {
            Toast.makeText(this.activity.context, "请输入验证码", Toast.LENGTH_SHORT).show();
        } else {
            // The country code 86 is passed with the trimmed phone number, and this method does
            // not wait for the verification result.
            SMSSDK.submitVerificationCode("86", this.activity.phone.getText().toString().trim(), this.activity.code.getText().toString().trim());
        }
    }
}
