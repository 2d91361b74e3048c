/*
 * Shows a product's comments in tabs. onCreate reads the product id from the intent, then links a
 * fixed tab strip to a ViewPager through an IndicatorViewPager. It styles the tabs and sets a
 * one-page offscreen limit before attaching the tab adapter.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.DensityUtil;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

public class ProductCommentActivity extends BaseActivity {

    /**
     * Read from the "id" intent extra; it is package-visible, so classes in this package can read
     * it.
     */
    String productId;
    private IndicatorViewPager viewPagerIndicator;
    /**
     * Created with the activity object, before onCreate runs, from this activity and its support
     * fragment manager.
     */
    private IndicatorViewPager.IndicatorPagerAdapter pagerAdapter = new ProductCommentTabAdapter(this, getSupportFragmentManager());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_comment_layout);
        context = this;
        productId = getIntent().getStringExtra("id");
        initViews();
        initData();
    }

    /**
     * Runs after initViews and has no body.
     */
    public void initData() {

    }

    private void initViews() {
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setMiddleView("商品评论");
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new ProductCommentCloseListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        FixedIndicatorView indicatorView = (FixedIndicatorView) findViewById(R.id.tabs);
        viewPagerIndicator = new IndicatorViewPager(indicatorView, viewPager);
        // Selected and unselected tabs use the same 18 size, so a transition changes only the text
        // color, between orange and black.
        viewPagerIndicator.setIndicatorOnTransitionListener(new OnTransitionTextListener(18.0F, 18.0F, getResources().getColor(R.color.orange), getResources().getColor(R.color.black)));
        // The underline is orange, 3 dp converted to pixels for this screen, and floats at the
        // bottom of the tab strip.
        viewPagerIndicator.setIndicatorScrollBar(new ColorBar(context, getResources().getColor(R.color.orange),
                DensityUtil.dpToPx(context, 3.0F),
                ScrollBar.Gravity.BOTTOM_FLOAT));
        // Keeps one page on each side of the current one alive.
        viewPagerIndicator.setPageOffscreenLimit(1);
        // The adapter is attached last, after the transition, scroll bar and offscreen limit are
        // set.
        viewPagerIndicator.setAdapter(pagerAdapter);

    }
}
