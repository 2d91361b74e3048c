/*
 * Hook passed to SMSSDK.getVerificationCode by RegisterSendCodeClickListener; onSendMessage
 * ignores the country and phone it receives and returns false.
 */
package com.draroren.youprocurement.ui.activity;

import cn.smssdk.OnSendMessageHandler;

class SendCodeCallback implements OnSendMessageHandler
{
	RegisterSendCodeClickListener clickListener ;

	SendCodeCallback(RegisterSendCodeClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public boolean onSendMessage(String country, String phone)
	{
		return false;
	}
}
