package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class ContactCallCancelListener implements OnBtnClickL
{
	SettingContactClickListener outer;
	NormalDialog dialog;

	ContactCallCancelListener(SettingContactClickListener outer, NormalDialog dialog)
	{
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void onBtnClick()
	{
		dialog.dismiss();
	}
}
