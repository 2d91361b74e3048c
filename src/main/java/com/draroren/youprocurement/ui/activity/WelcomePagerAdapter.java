/*
 * Supplies the three welcome pages to an IndicatorViewPager: each tab gets a freshly inflated
 * tab_guide view and each page a WelcomeFragment built for its index.
 */
package com.draroren.youprocurement.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.fragment.WelcomeFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

class WelcomePagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter
{
	WelcomeActivity activity;

	WelcomePagerAdapter(WelcomeActivity activity, FragmentManager fragmentManager)
	{
		super(fragmentManager);
		this.activity = activity;
	}

	BaseFragment currentFragment;

	@Override
	public int getCount()
	{
		// Fixed at 3, matching the cases in getFragmentForPage and the last-page index 2 that
		// WelcomeTouchListener checks.
		return 3;
	}

	@Override
	public View getViewForTab(int position, View convertView, ViewGroup container)
	{
		// convertView is never reused; a new tab view is inflated on every call.
		convertView = LayoutInflater.from(activity.context).inflate(R.layout.tab_guide, container, false);
		return convertView;
	}

	@Override
	public Fragment getFragmentForPage(int position)
	{
		switch(position)
		{
			case 0:
				currentFragment = WelcomeFragment.newInstance(0);
				break;
			case 1:
				currentFragment = WelcomeFragment.newInstance(1);
				break;
			case 2:
				currentFragment = WelcomeFragment.newInstance(2);
				break;

			// Positions outside 0 to 2 return null without touching currentFragment.
			default:
				return null;
		}
		return currentFragment;
	}
}
