package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.net.Uri;

class ContactCallConfirmListener implements com.flyco.dialog.b.a_2
{
	SettingContactClickListener outer;
	com.flyco.dialog.d.a_2 dialog;

	ContactCallConfirmListener(SettingContactClickListener outer, com.flyco.dialog.d.a_2 dialog)
	{
		this.outer = outer;
		this.dialog = dialog;
	}

	@Override
	public void a()
	{
		Intent intent = new Intent(Intent.ACTION_CALL);
		intent.setData(Uri.parse("tel:000000000000"));
		outer.activity.startActivity(intent);
		dialog.dismiss();
	}
}
