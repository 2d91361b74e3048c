/*
 * Opens the product detail screen for a tapped goods row, passing that item's goods id as
 * "product_id".
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.ui.activity.ProductDetailActivity;

class SupplyProductClickListener implements AdapterView.OnItemClickListener {
    private final SupplyFragment fragment;

    SupplyProductClickListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), ProductDetailActivity.class);
        // The item is read from goodsAdapter at the tapped position, so that adapter has to be the
        // one backing the clicked list.
        intent.putExtra("product_id", fragment.goodsAdapter.getItem(position).getGoods_id());
        fragment.startActivity(intent);
    }
}
