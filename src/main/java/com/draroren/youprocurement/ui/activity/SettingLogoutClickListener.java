/*
 * Logs the user out through the activity's logout, then finishes the settings screen and shows a
 * confirmation toast, in that order.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

class SettingLogoutClickListener implements View.OnClickListener
{
	SettingActivity activity;

	SettingLogoutClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.logout();
		activity.finish();
		Toast.makeText(activity.context, "注销成功", Toast.LENGTH_SHORT).show();
	}
}
