/*
 * Supplies the two tabs of the refund screen. Each tab shows a title from titles in a centered
 * text view. Each page is an OrderListFragment created for an order type string chosen by
 * position. getCount follows the titles array, so titles and the position switch must grow
 * together.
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
import com.draroren.youprocurement.ui.fragment.OrderListFragment;
import com.shizhefei.view.indicator.IndicatorViewPager;

class RefundPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    final MyRefundActivity activity;
    /**
     * The title order sets the tab positions: index 0 pairs with order_return and index 1 with
     * return_goods_finish.
     */
    String[] titles = new String[]{"退款中", "退款完成"};
    /**
     * Holds the fragment from the most recent getFragmentForPage call, which is not necessarily
     * the page on screen.
     */
    BaseFragment currentFragment;

    RefundPagerAdapter(MyRefundActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView tabView = (TextView)LayoutInflater.from(this.activity.context).inflate(R.layout.normal_tab_textview, container, false);
        tabView.setText(this.titles[position]);
        tabView.setGravity(Gravity.CENTER);
        // setTextSize with a bare float uses scaled pixels, so tabs get 16sp text.
        tabView.setTextSize(16.0F);
        return tabView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        String orderType;
        switch(position) {
            case 0:
                orderType = "order_return";
                break;
            case 1:
                orderType = "return_goods_finish";
                break;
            // Positions past 1 return null; getCount keeps the pager from asking for them.
            default:
                return null;
        }

        // A new fragment is built on each call, and currentFragment is overwritten every time.
        this.currentFragment = OrderListFragment.newInstance(orderType);
        return this.currentFragment;
    }
}
