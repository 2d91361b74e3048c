/*
 * List adapter for product categories on the goods list screen. Each row shows only the category
 * name in its text view, and item storage and view reuse are left to CommonListAdapter.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

class CategoryAdapter extends CommonListAdapter<ProductCategoryEntity.DataBean> {
    final GoodListActivity activity;

    CategoryAdapter(GoodListActivity goodsListActivity, Context context, int layoutId) {
        super(context, layoutId);
        activity = goodsListActivity;
    }


    @Override
    protected void convert(ViewHolder holder, ProductCategoryEntity.DataBean item) {
        holder.setText(R.id.textview, item.getName());
    }
}
