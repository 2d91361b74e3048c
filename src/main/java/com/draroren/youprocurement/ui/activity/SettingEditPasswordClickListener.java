/*
 * Opens EditPassWordActivity over the settings screen, which is not finished, so going back
 * returns to it.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class SettingEditPasswordClickListener implements View.OnClickListener
{
	SettingActivity activity;

	SettingEditPasswordClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity.context, EditPassWordActivity.class));
	}
}
