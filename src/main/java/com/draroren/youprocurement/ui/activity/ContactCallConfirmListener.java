package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;

class ContactCallConfirmListener implements OnBtnClickL
{
	SettingContactClickListener outer;
	NormalDialog dialog;

	ContactCallConfirmListener(SettingContactClickListener outer, NormalDialog dialog)
	{
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void onBtnClick()
	{
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:000000000000"));
		outer.activity.startActivity(intent);
		dialog.dismiss();
	}
}
