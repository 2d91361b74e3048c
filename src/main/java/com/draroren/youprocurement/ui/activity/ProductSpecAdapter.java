/*
 * Builds one row per spec group in the spec dialog. Each row shows the group name, registers the
 * group in the activity's selectedSpecs with no choice yet, and fills a single-choice tag layout
 * with the group's values. Picks in that row go to a ProductSpecTagSelectListener built for the
 * row's holder and item.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductInfoEntity;
import com.draroren.youprocurement.ui.custom.FlowTagAdapter;
import com.draroren.youprocurement.ui.custom.FlowTagLayout;

/**
 * 商品规格列表
 */
class ProductSpecAdapter extends CommonListAdapter<ProductInfoEntity.DataBean.GoodsBean.GoodsSpecListBean> {
    final ProductDetailActivity activity;

    ProductSpecAdapter(ProductDetailActivity activity, Context context, int item_layout_id) {
        super(context, item_layout_id);
        this.activity = activity;
    }

    @Override
    protected void convert(final ViewHolder holder, final ProductInfoEntity.DataBean.GoodsBean.GoodsSpecListBean item) {
        holder.setText(R.id.spec_name, item.getSpec_name());
        // A null value marks the group as not chosen. This runs on every bind of the row.
        activity.selectedSpecs.put(item.getSpec_name(), null);
        // Overwritten for each row, so the activity's tagLayout points at the layout of the last
        // row bound.
        activity.tagLayout = (FlowTagLayout) holder.getConvertView().findViewById(R.id.flowlayout);
        FlowTagAdapter tagAdapter = new FlowTagAdapter(context);
        activity.tagLayout.setAdapter(tagAdapter);
        // 单选模式
        activity.tagLayout.setTagCheckedMode(1);
        tagAdapter.setData(item.getSpec_list());

        activity.tagLayout.setOnTagSelectListener(new ProductSpecTagSelectListener(this, holder, item));
    }
}
