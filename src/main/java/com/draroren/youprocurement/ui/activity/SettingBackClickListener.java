/*
 * Back-button handler for the settings screen; a click finishes the activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class SettingBackClickListener implements View.OnClickListener
{
	SettingActivity activity;

	SettingBackClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
