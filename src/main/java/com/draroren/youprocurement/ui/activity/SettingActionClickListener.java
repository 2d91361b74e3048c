/*
 * Click handler that routes a settings entry's taps to the activity's showComingSoon.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class SettingActionClickListener implements View.OnClickListener
{
	SettingActivity activity;

	SettingActionClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.showComingSoon();
	}
}
