/*
 * Fills each order confirm row from an OrderConfirmEntity cart entry: image URL, goods name, spec
 * text, price and quantity. It only displays data and attaches no click listeners, so rows react
 * to nothing.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.OrderConfirmEntity;

class OrderConfirmCartAdapter extends CommonListAdapter<OrderConfirmEntity.DataBean.StoreListBean.CartListBean> {
    final OrderConfirmActivity activity;

    OrderConfirmCartAdapter(OrderConfirmActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, OrderConfirmEntity.DataBean.StoreListBean.CartListBean bean) {
        holder.setImageUrl(R.id.product_list_item_img, bean.getImage_url());
        holder.setText(R.id.title, bean.getGoods_name());
        holder.setText(R.id.small_title, bean.getSpec_key_name());
        // The server's price string is shown as-is after the ¥ sign, with no formatting; for
        // example "12.50" appears as ¥12.50.
        holder.setText(R.id.product_price, "¥" + bean.getGoods_price());
        holder.setText(R.id.product_count, bean.getGoods_num());
    }
}
