/*
 * Confirm-button handler for the contact dialog: it starts an ACTION_CALL intent for a fixed tel:
 * number through the settings activity reached via the click listener, then dismisses the dialog.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class ContactCallConfirmListener implements OnBtnClickL
{
	SettingContactClickListener clickListener;
	NormalDialog dialog;

	ContactCallConfirmListener(SettingContactClickListener clickListener, NormalDialog dialog)
	{
		this.clickListener = clickListener;
		this.dialog = dialog;
	}

	@Override
	public void onBtnClick()
	{
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:000000000000"));
		clickListener.activity.startActivity(intent);
		dialog.dismiss();
	}
}
