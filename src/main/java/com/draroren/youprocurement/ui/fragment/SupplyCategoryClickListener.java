/*
 * Handles a tap on a top-level category. It reads that category's id from the entity captured when
 * the list was loaded, parses it as an int, and asks the fragment to load its subcategories.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

class SupplyCategoryClickListener implements AdapterView.OnItemClickListener {
    private final SupplyCategoryCallback callback;
    private final ProductCategoryEntity entity;

    SupplyCategoryClickListener(SupplyCategoryCallback callback, ProductCategoryEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A non-numeric id throws NumberFormatException here.
        callback.fragment.loadSubCategories(Integer.parseInt(entity.getData().get(position).getId()));
    }
}
