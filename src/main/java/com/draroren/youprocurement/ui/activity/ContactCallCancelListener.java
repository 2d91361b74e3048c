/*
 * Cancel-button handler for the contact dialog built by SettingContactClickListener; pressing it
 * just dismisses that dialog without placing a call.
 */
package com.draroren.youprocurement.ui.activity;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class ContactCallCancelListener implements OnBtnClickL
{
	SettingContactClickListener clickListener;
	NormalDialog dialog;

	ContactCallCancelListener(SettingContactClickListener clickListener, NormalDialog dialog)
	{
		this.clickListener = clickListener;
		this.dialog = dialog;
	}

	@Override
	public void onBtnClick()
	{
		dialog.dismiss();
	}
}
