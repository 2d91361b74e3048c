/*
 * Shows the order list screen: a header with a back icon and a title, and a tab indicator tied to
 * a ViewPager. Both the tabs and the pages come from OrderPagerAdapter, which gets this activity
 * and the support FragmentManager. The back icon's click goes to an OrderListCloseListener built
 * with this activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;

/**
 * 我的订单：按订单状态分页签，每页一个 OrderListFragment
 */
public class MyOrderListActivity extends BaseActivity {

    private IndicatorViewPager indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_shopping_layout);
        // headView is not declared in this class, so it is a field inherited from BaseActivity.
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("我的订单");
        headView.getLeftView().setOnClickListener(new OrderListCloseListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        Indicator tabs = (Indicator) findViewById(R.id.tabs);
        indicator = new IndicatorViewPager(tabs, viewPager);
        // The adapter is set on the IndicatorViewPager, not on the ViewPager, so it supplies both
        // the tab views and the pages.
        indicator.setAdapter(new OrderPagerAdapter(this, getSupportFragmentManager()));
    }
}
