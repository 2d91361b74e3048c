/*
 * Opens ProductDetailActivity for the tapped row of the goods list. The goods id is read from the
 * activity's product adapter and passed under the "product_id" extra.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GoodListItemClickListener implements AdapterView.OnItemClickListener {
    final GoodListActivity activity;

    GoodListItemClickListener(GoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this.activity.context, ProductDetailActivity.class);
        // The click position is used directly as an index into productAdapter's items.
        intent.putExtra("product_id", this.activity.productAdapter.getItem(position).getGoods_id());
        this.activity.startActivity(intent);
    }
}
