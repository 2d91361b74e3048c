/*
 * Adapter for the goods of an order on the comment screen. Each row binds the good's name to the
 * title and loads its original image URL into the image view through the shared ViewHolder helper.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.OrderDetailEntity;

class CommentGoodsAdapter extends CommonListAdapter<OrderDetailEntity.DataBean.GoodsListBean> {
    final AddCommentActivity activity;

    CommentGoodsAdapter(AddCommentActivity addCommentActivity, Context context, int layout) {
        super(context, layout);
        activity = addCommentActivity;
    }


    @Override
    protected void convert(ViewHolder holder, OrderDetailEntity.DataBean.GoodsListBean item) {
        holder.setText(R.id.comment_title, item.getGoods_name());
        holder.setImageUrl(R.id.comment_img, item.getOriginal_img());
    }
}
