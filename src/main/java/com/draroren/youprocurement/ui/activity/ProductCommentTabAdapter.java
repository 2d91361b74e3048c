/*
 * Supplies the four tabs of the comment screen. Each tab is an inflated text view with a fixed
 * title. Each page is a new ProductCommentFragment for the activity's productId, with a type
 * string chosen by position. The most recently created fragment is kept in currentFragment.
 */
package com.draroren.youprocurement.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.fragment.ProductCommentFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

/**
 * 商品评论各选项卡的TAB项
 */
class ProductCommentTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    /**
     * Title order must match the type switch in getFragmentForPage: all, good, middle and bad, for
     * positions 0 to 3.
     */
    String[] tabTitles = new String[] { "所有", "好评", "中评", "差评" };
    /**
     * Reassigned on every page creation, so it holds the latest fragment built, which is not
     * necessarily the page on screen.
     */
    BaseFragment currentFragment;
    final ProductCommentActivity activity;

    ProductCommentTabAdapter(ProductCommentActivity activity, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.tabTitles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView = (TextView) LayoutInflater.from(activity.context).inflate(R.layout.normal_tab_textview, container, false);
        textView.setText(tabTitles[position]);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        BaseFragment fragment = null;
        String type = null;
        switch (position) {
            case 0: {
                // Position 0 passes null as the type, unlike the other three tabs.
                type = null;
            }
            break;
            case 1: {
                type = "good";
            }
            break;
            case 2: {
                type = "middle";
            }
            break;
            case 3: {
                type = "bad";
            }
            break;
            default:
                // An out-of-range position returns null and leaves currentFragment unchanged.
                return fragment;
        }

        currentFragment = ProductCommentFragment.newInstance(type, activity.productId);
        fragment = currentFragment;
        return fragment;
    }
}
