/*
 * Adapter for the list of first-level product categories: each row uses the top_category_list_item
 * layout and convert binds only the category name into top_name. setTitle and setImage just store
 * their values in fields, and nothing in this class reads them back, so they are held for callers
 * rather than used in rows.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

/** 分类弹出框左边的一级分类列表；记下点开的分类的名称和图片 */
public class CategoryPopupAdapter extends CommonListAdapter<ProductCategoryEntity.DataBean> {
    private String title;
    private String image;

    public CategoryPopupAdapter(Context context) {
        super(context, R.layout.top_category_list_item);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    protected void convert(ViewHolder holder, ProductCategoryEntity.DataBean item) {
        holder.setText(R.id.top_name, item.getName());
    }
}
