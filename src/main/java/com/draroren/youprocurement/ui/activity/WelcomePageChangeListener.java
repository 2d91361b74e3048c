/*
 * Records the selected welcome page in the activity's currentPosition, which WelcomeTouchListener
 * checks to tell whether the last page is showing; the scroll callbacks do nothing.
 */
package com.draroren.youprocurement.ui.activity;

import android.support.v4.view.ViewPager;
import android.util.Log;

class WelcomePageChangeListener implements ViewPager.OnPageChangeListener
{
	WelcomeActivity activity;

	WelcomePageChangeListener(WelcomeActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position)
	{
		activity.currentPosition = position;

		Log.i("Guide", "监听改变" + position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{

	}
}
