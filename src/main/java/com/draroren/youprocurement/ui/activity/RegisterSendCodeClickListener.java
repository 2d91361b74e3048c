/*
 * Requests an SMS verification code for the trimmed phone number and starts the resend countdown;
 * an empty number only shows a prompt toast.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

import cn.smssdk.SMSSDK;

import com.draroren.youprocurement.common.util.StringUtils;

class RegisterSendCodeClickListener implements View.OnClickListener
{
	final registerActivity activity;

	RegisterSendCodeClickListener(registerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		if(StringUtils.isEmpty(activity.phoneInput.getText().toString().trim()))
		{
			Toast.makeText(activity.context, "请输入手机号", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// 国家代码+手机号
			SMSSDK.getVerificationCode("86", activity.phoneInput.getText().toString().trim(), new SendCodeCallback(this));
			// Setting 60 and disabling the button before posting countdownTask gives a 60-step
			// countdown whose first tick runs after 500 ms and shows 59.
			activity.countdownSeconds = 60;
			activity.codeButton.setClickable(false);
			activity.handler.postDelayed(activity.countdownTask, 500);
		}
	}
}
