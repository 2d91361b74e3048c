/*
 * Shows the user's invoices as tabbed pages. A logged-in user gets an IndicatorViewPager that
 * links the tab indicator to the ViewPager and is filled by InvoicePagerAdapter. A user who is not
 * logged in is sent to LoginActivity, and this screen finishes. The header's right text and back
 * icon get their listeners in both cases.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.DensityUtil;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class MyInvoiceActivity extends BaseActivity {

    private IndicatorViewPager indicator;
    /**
     * This is created in a field initializer, before onCreate runs, with this activity and the
     * support fragment manager. Only the logged-in branch uses it.
     */
    private IndicatorViewPager.IndicatorPagerAdapter pagerAdapter = new InvoicePagerAdapter(this, getSupportFragmentManager());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_invoice_layout);
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        context = this;
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("我的发票");
        headView.setRightView("添加企业");
        headView.getRightTextView().setOnClickListener(new AddInvoiceClickListener(this));
        headView.getLeftView().setOnClickListener(new InvoiceCloseListener(this));
        if(!isLogin()) {
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }else {
            ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
            Indicator tabs = (Indicator) findViewById(R.id.tabs);
            indicator = new IndicatorViewPager(tabs, viewPager);
            //设置Indicator的转换动画
            indicator.setIndicatorOnTransitionListener(new OnTransitionTextListener(18f, 18f,
                    getResources().getColor(R.color.orange), getResources().getColor(R.color.black)));
            // The transition listener above keeps text at 18 for both the selected and unselected
            // tabs, and switches the color from orange when selected to black otherwise. This line
            // adds an orange bar floating at the bottom of the tabs, with its 3 dp thickness
            // converted to pixels for this screen.
            indicator.setIndicatorScrollBar(new ColorBar(context, getResources().getColor(R.color.orange), DensityUtil.dip2px(context, 3f), ScrollBar.Gravity.BOTTOM_FLOAT));
            indicator.setAdapter(pagerAdapter);
        }
    }

}
