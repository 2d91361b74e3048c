/*
 * Chooses the screen shown after the splash, based on the stored isFirst preference flag.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.PreferenceHelper;

class SplashNavigationRunnable implements Runnable
{
	SplashActivity activity;

	SplashNavigationRunnable(SplashActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{

		// A true isFirst goes to MainActivity, otherwise to WelcomeActivity; both use the same
		// slide transition, and the splash activity itself is not finished here.
		if (PreferenceHelper.getBoolean(activity.context, "isFirst"))
		{
			activity.startActivity(new Intent(activity.context, MainActivity.class));
			activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
		}
		else
		{
			activity.startActivity(new Intent(activity.context, WelcomeActivity.class));
			activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
		}

	}
}
