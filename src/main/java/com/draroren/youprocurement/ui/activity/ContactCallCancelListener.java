package com.draroren.youprocurement.ui.activity;

class ContactCallCancelListener implements com.flyco.dialog.b.a_2
{
	SettingContactClickListener outer;
	com.flyco.dialog.d.a_2 dialog;

	ContactCallCancelListener(SettingContactClickListener outer, com.flyco.dialog.d.a_2 dialog)
	{
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void a()
	{
		dialog.dismiss();
	}
}
