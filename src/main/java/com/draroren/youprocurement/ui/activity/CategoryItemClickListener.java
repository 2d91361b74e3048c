package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final ProductCategoryCallback callback;
    final ProductCategoryEntity entity;


    CategoryItemClickListener(ProductCategoryCallback productcategorycallback, ProductCategoryEntity productcategoryentity) {
        this.callback = productcategorycallback;
        this.entity = productcategoryentity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        callback.activity.loadSubCategories(Integer.parseInt(((ProductCategoryEntity.DataBean) entity.getData().get(position)).getId()));
    }
}
