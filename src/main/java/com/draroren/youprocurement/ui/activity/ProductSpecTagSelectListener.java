/*
 * Reacts to a tag pick in one spec row. It records the chosen value for that row's group in
 * selectedSpecs, or null when the pick is cleared, and refreshes the selected hint. It then either
 * fetches the price for the combination or shows the product's base price and stock.
 */
package com.draroren.youprocurement.ui.activity;

import android.text.TextUtils;

import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductInfoEntity;
import com.draroren.youprocurement.ui.custom.FlowTagLayout;
import com.draroren.youprocurement.ui.custom.FlowTagSelectListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签选择触发监听
 */
class ProductSpecTagSelectListener implements FlowTagSelectListener {
    final ProductSpecAdapter adapter;
    final ViewHolder holder;
    final ProductInfoEntity.DataBean.GoodsBean.GoodsSpecListBean item;

    ProductSpecTagSelectListener(ProductSpecAdapter adapter, ViewHolder holder, ProductInfoEntity.DataBean.GoodsBean.GoodsSpecListBean item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSelected(FlowTagLayout parent, List<Integer> selectedList) {
        // Only the first index is read, since the tag layout runs in single-choice mode.
        if (!selectedList.isEmpty()) {
            // The value is looked up through productInfo at the holder's position, which relies on
            // the row order matching goods_spec_list.
            String specId = adapter.activity.productInfo.getData().getGoods().getGoods_spec_list()
                    .get(holder.getPosition()).getSpec_list().get(selectedList.get(0)).getItem_id();
            String specName = adapter.activity.productInfo.getData().getGoods().getGoods_spec_list()
                    .get(holder.getPosition()).getSpec_list().get(selectedList.get(0)).getItem();
            // Each group maps to a one-entry map of item id to item name, for example {"12":
            // "Red"}.
            Map<String, String> specMap = new HashMap<>();
            specMap.put(specId, specName);
            adapter.activity.selectedSpecs.put(item.getSpec_name(), specMap);
        } else {
            adapter.activity.selectedSpecs.put(item.getSpec_name(), null);
        }

        adapter.activity.hintText.setText("已选：" + (adapter.activity.buildSpecText() ==null? "" : adapter.activity.buildSpecText()));
        // If the check with false passes, the server prices the combination; otherwise the base
        // price and stock below are shown.
        if (adapter.activity.validateSpecSelection(false)) {
            adapter.activity.fetchSpecPrice();
        } else {
            ProductInfoEntity.DataBean.GoodsBean goods = adapter.activity.productInfo.getData().getGoods();
            //未选完规格时显示打开时的价格：有活动价显示活动价
            adapter.activity.specPriceText.setText("¥" + (TextUtils.isEmpty(goods.getAct_shop_price()) ? goods.getShop_price() : goods.getAct_shop_price()));
            adapter.activity.specStockText.setText("库存：" + adapter.activity.productInfo.getData()
                    .getGoods().getStore_count());
        }
    }
}
