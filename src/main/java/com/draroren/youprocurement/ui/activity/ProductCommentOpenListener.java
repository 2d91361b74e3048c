/*
 * Opens the full comment list for the current product, passing its goods id as the "id" extra.
 * productInfo must already be loaded, since the id is read through it.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 查看全部评论点击事件监听
 */
class ProductCommentOpenListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductCommentOpenListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, ProductCommentActivity.class);
        intent.putExtra("id", activity.productInfo.getData().getGoods().getGoods_id());
        activity.startActivity(intent);
    }
}
