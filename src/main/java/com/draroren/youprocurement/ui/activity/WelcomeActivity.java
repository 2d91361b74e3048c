/*
 * Runs the welcome pager shown before the main screen. onCreate links a tab indicator to a
 * ViewPager through WelcomePagerAdapter and adds page-change and touch listeners that receive this
 * activity. goToMain writes the isFirst preference, starts MainActivity, and finishes so that back
 * does not return here.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.PreferenceHelper;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class WelcomeActivity extends BaseActivity {
    private IndicatorViewPager viewPagerIndicator;
    /**
     * Package-private so that the listener classes in this package, which hold this activity, can
     * reach it, and it starts at the first page.
     */
    int currentPosition = 0;

    private IndicatorViewPager.IndicatorPagerAdapter pagerAdapter = new WelcomePagerAdapter(this, getSupportFragmentManager());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_layout);
        context = this;
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        Indicator indicator = (Indicator) findViewById(R.id.tabs);

        viewPagerIndicator = new IndicatorViewPager(indicator, viewPager);
        // Keeps up to 3 pages on each side of the current page alive instead of recreating them.
        viewPagerIndicator.setPageOffscreenLimit(3);
        viewPagerIndicator.setAdapter(pagerAdapter);
        viewPagerIndicator.getViewPager().addOnPageChangeListener(new WelcomePageChangeListener(this));
        viewPagerIndicator.getViewPager().setOnTouchListener(new WelcomeTouchListener(this));
    }


    /**
     * 进入主界面的方法
     */
    final void goToMain() {
        Intent intent = new Intent(context, MainActivity.class);
        // Stores true under isFirst before MainActivity starts and before this screen finishes.
        PreferenceHelper.put(context, "isFirst", true);
        startActivity(intent);
        finish();
    }

}
