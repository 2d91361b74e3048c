/*
 * Fills each row of a shipping method list with the method's name in text1. The fee and shipping
 * code are not shown; the selection listener reads them from the bean list by position.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.OrderConfirmEntity;

class ShippingListAdapter extends CommonListAdapter<OrderConfirmEntity.DataBean.StoreListBean.ShippingListBean> {
    final OrderConfirmActivity activity;

    ShippingListAdapter(OrderConfirmActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, OrderConfirmEntity.DataBean.StoreListBean.ShippingListBean bean) {
        holder.setText(R.id.text1, bean.getName());
    }
}
