/*
 * Confirms the spec dialog. Once spec rows exist and the spec check passes, it builds the key for
 * the chosen combination and looks up that key's price entry. Only when its stock covers the
 * chosen amount does it add to the cart, clear the choices and close the dialog.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

/**
 * 商品规格的确定按钮点击事件监听
 */
class ProductSpecConfirmListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductSpecConfirmListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.tagLayout != null) {
            if (activity.validateSpecSelection(true)) {
                String specKey = activity.buildSpecKey();
                if (activity.productInfo.getData().getSpec_goods_price().get(specKey) != null) {
                    int store_count = Integer.parseInt(activity.productInfo.getData().getSpec_goods_price().get(activity.buildSpecKey()).getStore_count());
                    // Example: with stock 3, an amount of 5 shows a stock toast and keeps the
                    // dialog open, while an amount of 3 goes ahead.
                    if (store_count < activity.amountView.getAmount()) {
                        Toast.makeText(activity.context, "该商品库存为" + store_count, Toast.LENGTH_SHORT).show();
                    } else {
                        activity.addToCart(activity.amountView.getAmount(), activity.productInfo.getData().getGoods().getGoods_id());
                        activity.selectedSpecs.clear();
                        activity.specDialog.dismiss();
                    }
                } else {
                    Toast.makeText(activity.context, "库存为" , Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
