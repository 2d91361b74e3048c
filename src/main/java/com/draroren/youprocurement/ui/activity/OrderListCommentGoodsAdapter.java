/*
 * Binds each goods entry of an order into a row of the add-comment screen. It shows the goods name
 * and passes the image URL to the shared ViewHolder's setImageUrl.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.OrderListEntity;

class OrderListCommentGoodsAdapter extends CommonListAdapter<OrderListEntity.DataBean.GoodsListBean> {
    final AddCommentActivity activity;

    OrderListCommentGoodsAdapter(AddCommentActivity activity, Context context, int layout) {
        super(context, layout);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, OrderListEntity.DataBean.GoodsListBean item) {
        holder.setText(R.id.comment_title, item.getGoods_name());
        holder.setImageUrl(R.id.comment_img, item.getImage());
    }
}
