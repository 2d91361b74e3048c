/*
 * When the smallFour image of a style-two row is tapped, opens product detail for the goods at
 * index 5 of the section's list. The list is kept by reference and cast on click; it is attached
 * only with at least 6 goods.
 */
package com.draroren.youprocurement.common.adapter;

import android.view.View;

import com.draroren.youprocurement.common.bean.IndexHomeEntity;

import java.util.List;

class StyleTwoSixthClickListener implements View.OnClickListener {
    final HomeGoodsAdapter adapter;

    final List goodsList;

    StyleTwoSixthClickListener(HomeGoodsAdapter adapter, List goodsList) {
        this.adapter = adapter;
        this.goodsList = goodsList;
    }

    @Override
    public void onClick(View view) {
        String goodsId =  ((IndexHomeEntity.DataBean.GoodsBean.GoodsListBean)this.goodsList.get(5)).getGoods_id();
        adapter.openProductDetail(goodsId);
    }
}
