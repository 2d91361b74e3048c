package com.draroren.youprocurement.ui.activity;

import android.view.View;

class SettingContactClickListener implements View.OnClickListener
{
	SettingActivity activity;

	SettingContactClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		com.flyco.dialog.d.a_2 dialog = new com.flyco.dialog.d.a_2(activity.mContext);
		dialog.a("确定", "取消");
		dialog.a(1);
		dialog.setTitle("联系我们");
		dialog.a("立即拨打电话：0000-00000000");
		dialog.a(new ContactCallConfirmListener(this, dialog),
				new ContactCallCancelListener(this, dialog));
		dialog.show();
	}
}
