package com.draroren.youprocurement.ui.activity;

class SendCodeCallback implements cn.smssdk.b_2
{
	RegisterSendCodeClickListener outer ;

	SendCodeCallback(RegisterSendCodeClickListener outer)
	{
		this.outer = outer;
	}

	@Override
	public boolean a(String event, String data)
	{
		return false;
	}
}
