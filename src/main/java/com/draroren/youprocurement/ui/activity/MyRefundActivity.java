/*
 * Refund and after-sales screen. After the shared title setup it links a fixed tab strip to a
 * ViewPager through IndicatorViewPager; the pages come from RefundPagerAdapter, which uses this
 * activity's support fragment manager.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;

/**
 * 退款/售后：退款中、退款完成两个页签
 */
public class MyRefundActivity extends BaseActivity {

    /**
     * Set only in onCreate and kept for the life of the activity.
     */
    private IndicatorViewPager viewPagerIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_refund_layout);
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("退款/售后");
        headView.getLeftView().setOnClickListener(new RefundBackClickListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        FixedIndicatorView tabs = (FixedIndicatorView) findViewById(R.id.tabs);
        viewPagerIndicator = new IndicatorViewPager(tabs, viewPager);
        viewPagerIndicator.setAdapter(new RefundPagerAdapter(this, getSupportFragmentManager()));
    }
}
