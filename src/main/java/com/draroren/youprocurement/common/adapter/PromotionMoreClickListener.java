/*
 * Click handler for the "more" link of a style-four row in HomeGoodsAdapter. It opens
 * GoodListActivity with sort key promotion_goods and its title, using the adapter's context; a new
 * instance is made on each row bind.
 */
package com.draroren.youprocurement.common.adapter;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.GoodListActivity;

class PromotionMoreClickListener implements View.OnClickListener {
    final HomeGoodsAdapter adapter;

    PromotionMoreClickListener(HomeGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, GoodListActivity.class);
        intent.putExtra("sort", "promotion_goods");
        intent.putExtra("sortTitle", "促销商品");
        this.adapter.context.startActivity(intent);
    }
}
