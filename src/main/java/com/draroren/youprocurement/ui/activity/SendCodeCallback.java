package com.draroren.youprocurement.ui.activity;

import cn.smssdk.OnSendMessageHandler;

class SendCodeCallback implements OnSendMessageHandler
{
	RegisterSendCodeClickListener outer ;

	SendCodeCallback(RegisterSendCodeClickListener outer)
	{
		this.outer = outer;
	}

	@Override
	public boolean onSendMessage(String country, String phone)
	{
		return false;
	}
}
