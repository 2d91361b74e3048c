/*
 * Opens UserAgreeMentActivity from settings without finishing the settings screen, so back returns
 * to it.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class SettingUserAgreementClickListener implements View.OnClickListener
{
	SettingActivity activity;

	SettingUserAgreementClickListener(SettingActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.startActivity(new Intent(activity.context, UserAgreeMentActivity.class));
	}
}
