/*
 * Drills into a category. The tapped row's id is taken from the category reply, parsed to an int,
 * and used by the goods list activity to load that category's sub-categories.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final ProductCategoryCallback callback;
    final ProductCategoryEntity entity;


    CategoryItemClickListener(ProductCategoryCallback callback, ProductCategoryEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Throws NumberFormatException if an id is not a plain integer string, and position must
        // follow the order in which the entity's data was added to the adapter.
        callback.activity.loadSubCategories(Integer.parseInt(entity.getData().get(position).getId()));
    }
}
