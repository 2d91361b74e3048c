/*
 * Binds one product comment per list row: a circular avatar, the time, the nickname, the comment
 * text and a read-only star rating built from the comment's rank.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.CircleTransform;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductCommentEntity;
import com.squareup.picasso.Picasso;

class CommentAdapter extends CommonListAdapter<ProductCommentEntity.DataBean.CommentListBean> {
    CommentAdapter(ProductCommentFragment fragment, Context context, int resLayout) {
        super(context, resLayout);
        this.fragment = fragment;
    }

    final ProductCommentFragment fragment;

    @Override
    protected void convert(ViewHolder holder, ProductCommentEntity.DataBean.CommentListBean item) {
        ImageView comment_icon = (ImageView) holder.getConvertView().findViewById(R.id.comment_icon);
        // The avatar always loads the bundled you_icon drawable through a circle transform, so
        // every row shows the same image.
        Picasso.with(context).load(R.drawable.you_icon).transform(new CircleTransform()).placeholder(R.drawable.you_icon).into(comment_icon);
        holder.setText(R.id.comment_time, item.getAdd_time());
        holder.setText(R.id.comment_name, item.getNickname());
        holder.setText(R.id.comment_detail, item.getContent());
        SimpleRatingBar ratingBar = (SimpleRatingBar) holder.getConvertView().findViewById(R.id.rating_bar);
        // goods_rank arrives as a string and must parse as a float. For example, "4" gives a 4.0
        // rating, and a non-numeric value throws NumberFormatException.
        ratingBar.setRating(Float.parseFloat(item.getGoods_rank()));
        ratingBar.setDrawBorderEnabled(false);
        // Indicator mode makes the bar display-only, so the user cannot change the score.
        ratingBar.setIndicator(true);
    }

}
