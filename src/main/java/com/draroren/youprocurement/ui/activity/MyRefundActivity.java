package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

/**
 * 退款/售后：退款中、退款完成两个页签
 */
public class MyRefundActivity extends BaseActivity {

    private com.shizhefei.view.indicator.f viewPagerIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_refund_layout);
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("退款/售后");
        headView.getLeftView().setOnClickListener(new RefundBackClickListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        com.shizhefei.view.indicator.e tabs = (com.shizhefei.view.indicator.e) findViewById(R.id.tabs);
        viewPagerIndicator = new com.shizhefei.view.indicator.f(tabs, viewPager);
        viewPagerIndicator.a(new RefundPagerAdapter(this, getSupportFragmentManager()));
    }
}
