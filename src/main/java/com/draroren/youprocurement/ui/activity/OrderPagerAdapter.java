/*
 * Supplies the five order tabs of MyOrderListActivity's indicator pager. Each tab is a centred
 * size-16 TextView labelled from titles. Each page is a new OrderListFragment, given a status key
 * chosen by position. The titles order and the switch cases must stay aligned.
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

class OrderPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private final MyOrderListActivity activity;
    /**
     * Labels read all, awaiting payment, awaiting receipt, awaiting review and refunding, at
     * positions 0 to 4.
     */
    String[] titles = {"全部", "待付款", "待收货","待评价", "退款中"};
    private BaseFragment currentFragment;

    OrderPagerAdapter(MyOrderListActivity activity, FragmentManager fm) {
        super(fm);

        this.activity = activity;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView = (TextView) LayoutInflater.from(activity.context).inflate(R.layout.normal_tab_textview, container, false);
        textView.setText(titles[position]);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        // Stays null for position 0, so the "all" tab builds its fragment with a null status key.
        String orderStatus = null;
        switch (position) {
            case 0:
                break;
            case 1:
                // Each later tab maps to one key, e.g. position 3 gives order_evaluate.
                orderStatus = "pay_status";
                break;
            case 2:
                orderStatus = "order_status";
                break;
            case 3:
                orderStatus = "order_evaluate";
                break;
            case 4:
                orderStatus = "order_return";
                break;
            default:
                // Positions beyond 4 return no fragment and create none.
                return null;
        }

        currentFragment = OrderListFragment.newInstance(orderStatus);

        return currentFragment;
    }
}
