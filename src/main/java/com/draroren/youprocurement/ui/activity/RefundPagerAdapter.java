package com.draroren.youprocurement.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draroren.youprocurement.BaseFragment;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.fragment.OrderListFragment;

class RefundPagerAdapter extends com.shizhefei.view.indicator.f.a_2 {
    final MyRefundActivity activity;
    String[] titles = new String[]{"退款中", "退款完成"};
    BaseFragment currentFragment;

    RefundPagerAdapter(MyRefundActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @Override
    public int a() {
        return this.titles.length;
    }

    @Override
    public View a(int position, View convertView, ViewGroup container) {
        TextView tabView = (TextView)LayoutInflater.from(this.activity.context).inflate(R.layout.normal_tab_textview, container, false);
        tabView.setText(this.titles[position]);
        tabView.setGravity(17);
        tabView.setTextSize(16.0F);
        return tabView;
    }

    @Override
    public Fragment a(int position) {
        String orderType;
        switch(position) {
            case 0:
                orderType = "order_return";
                break;
            case 1:
                orderType = "return_goods_finish";
                break;
            default:
                return null;
        }

        this.currentFragment = OrderListFragment.newInstance(orderType);
        return this.currentFragment;
    }
}
