/*
 * When the middleOne image of a style-three row is tapped, opens product detail for the goods at
 * index 0 of the section's list. The list is kept by reference and cast on click; it is attached
 * only when non-empty.
 */
package com.draroren.youprocurement.common.adapter;

import android.view.View;

import com.draroren.youprocurement.common.bean.IndexHomeEntity;

import java.util.List;

class StyleThreeFirstClickListener implements View.OnClickListener {
    final HomeGoodsAdapter adapter;

    final List goodsList;

    StyleThreeFirstClickListener(HomeGoodsAdapter adapter, List goodsList) {
        this.adapter = adapter;
        this.goodsList = goodsList;
    }

    @Override
    public void onClick(View view) {
        String goodsId =  ((IndexHomeEntity.DataBean.GoodsBean.GoodsListBean)this.goodsList.get(0)).getGoods_id();
        adapter.openProductDetail(goodsId);
    }
}
