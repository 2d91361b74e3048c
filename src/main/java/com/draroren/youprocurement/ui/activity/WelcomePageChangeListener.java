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
	public void onPageSelected(int arg0)
	{
		activity.currentPosition = arg0;

		Log.i("Guide", "监听改变" + arg0);
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2)
	{
	}

	@Override
	public void onPageScrollStateChanged(int arg0)
	{

	}
}
