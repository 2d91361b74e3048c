package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.DensityUtil;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

public class ProductCommentActivity extends BaseActivity {

    String productId;
    private com.shizhefei.view.indicator.f viewPagerIndicator;
    private com.shizhefei.view.indicator.f.b_2 pagerAdapter = new ProductCommentTabAdapter(this, getSupportFragmentManager());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_comment_layout);
        context = this;
        productId = getIntent().getStringExtra("id");
        initViews();
        initData();
    }

    public void initData() {

    }

    private void initViews() {
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setMiddleView("商品评论");
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new ProductCommentCloseListener(this));

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        com.shizhefei.view.indicator.e scrollIndicatorView = (com.shizhefei.view.indicator.e) findViewById(R.id.tabs);
        viewPagerIndicator = new com.shizhefei.view.indicator.f(scrollIndicatorView, viewPager);
        viewPagerIndicator.setIndicatorOnTransitionListener(new com.shizhefei.view.indicator.a.a_2(18.0F, 18.0F, getResources().getColor(R.color.orange), getResources().getColor(R.color.black)));
        viewPagerIndicator.a(new com.shizhefei.view.indicator.slidebar.a_2(context, getResources().getColor(R.color.orange),
                DensityUtil.dpToPx(context, 3.0F),
                com.shizhefei.view.indicator.slidebar.b_2.a_2.BOTTOM_FLOAT));
        viewPagerIndicator.a(1);
        viewPagerIndicator.a(pagerAdapter);

    }
}
