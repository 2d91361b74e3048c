package com.draroren.youprocurement.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.R;

/**
 * Picks a subcategory from the grid. It sets the fragment's category id from the tapped entry,
 * clears the sort field and reloads the goods.
 */
class SupplyCategoryItemClickListener implements AdapterView.OnItemClickListener {
    private final SupplyFragment fragment;

    SupplyCategoryItemClickListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.categoryId = fragment.categories.get(position).getId();
        fragment.sortField = null;
        fragment.refreshGoods();
        // After reloading, it checks the hot goods button, restores the menu icon and closes the
        // popup.
        fragment.hotGoodsButton.setChecked(true);
        fragment.headView.setLeftView(R.drawable.product_menu);
        fragment.popupHelper.dismiss();
    }
}
