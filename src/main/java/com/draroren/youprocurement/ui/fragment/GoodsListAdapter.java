/*
 * Binds one goods line of an order into the nested goods list: image, name, spec text, price and
 * quantity.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.OrderListEntity;

class GoodsListAdapter extends CommonListAdapter<OrderListEntity.DataBean.GoodsListBean> {
    GoodsListAdapter(OrderAdapter orderAdapter, Context context, int resLayout) {
        super(context, resLayout);
        this.orderAdapter = orderAdapter;
    }

    final OrderAdapter orderAdapter;

    @Override
    protected void convert(ViewHolder holder, OrderListEntity.DataBean.GoodsListBean item) {
        holder.setImageUrl(R.id.product_list_item_img, item.getImage());
        holder.setText(R.id.title, item.getGoods_name());
        holder.setText(R.id.small_title, item.getSpec_key_name());
        // Price gets a ¥ prefix and count gets a 件 suffix. For example, price "12.5" and num 3
        // display as "¥12.5" and "3件".
        holder.setText(R.id.product_price, "¥" + item.getPrice());
        holder.setText(R.id.product_count, item.getNum() + "件");
    }
}
