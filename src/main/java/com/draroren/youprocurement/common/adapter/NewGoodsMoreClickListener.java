/*
 * Click handler for the "more" link of a style-two row in HomeGoodsAdapter. It opens
 * GoodListActivity with sort key new_goods and its title, using the adapter's context; a new
 * instance is made on each row bind.
 */
package com.draroren.youprocurement.common.adapter;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.GoodListActivity;

class NewGoodsMoreClickListener  implements View.OnClickListener {
    final HomeGoodsAdapter adapter;

    NewGoodsMoreClickListener(HomeGoodsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, GoodListActivity.class);
        intent.putExtra("sort", "new_goods");
        intent.putExtra("sortTitle", "新品上市");
        this.adapter.context.startActivity(intent);
    }
}
