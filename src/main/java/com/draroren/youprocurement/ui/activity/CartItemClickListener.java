/*
 * Opens the product detail page for a tapped cart row.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CartItemClickListener implements AdapterView.OnItemClickListener {
    private final MyProductCarActivity activity;

    CartItemClickListener(MyProductCarActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the first store's cart list is read, so the position is taken as an index into that
        // list; the goods id travels as the product_id extra.
        String goodsId = activity.carData.getData().getStoreList().get(0).getCartList().get(position).getGoods_id();
        Intent intent = new Intent(activity.context, ProductDetailActivity.class);
        intent.putExtra("product_id", goodsId);
        activity.startActivity(intent);
    }
}
