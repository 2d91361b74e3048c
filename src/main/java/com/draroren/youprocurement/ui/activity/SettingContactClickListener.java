/*
 * Builds and shows the contact-us dialog, wiring confirm to ContactCallConfirmListener, which
 * dials, and cancel to ContactCallCancelListener; both get this listener and the dialog so they
 * can reach the activity and dismiss it.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

import com.flyco.dialog.widget.NormalDialog;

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
		NormalDialog dialog = new NormalDialog(activity.context);
		dialog.btnText("确定", "取消");
		dialog.style(1);
		dialog.setTitle("联系我们");
		dialog.content("立即拨打电话：0000-00000000");
		dialog.setOnBtnClickL(new ContactCallConfirmListener(this, dialog),
				new ContactCallCancelListener(this, dialog));
		dialog.show();
	}
}
