/*
 * Binds product categories to rows of a list, writing each category's name into the row's
 * R.id.textview. No other category field is shown.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

class SupplyCategoryAdapter extends CommonListAdapter<ProductCategoryEntity.DataBean> {
    private final SupplyFragment fragment;

    SupplyCategoryAdapter(SupplyFragment fragment, Context context, int listItemLayoutId) {
        super(context, listItemLayoutId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, ProductCategoryEntity.DataBean item) {
        holder.setText(R.id.textview, item.getName());
    }
}
