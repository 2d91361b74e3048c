/*
 * If the activity's spec check passes, adds the amount from the quantity view for this goods id to
 * the cart. Otherwise it opens the spec dialog so the user can finish choosing.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 添加到购物车监听
 */
class ProductAddToCartListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductAddToCartListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateSpecSelection(true)) {
            activity.addToCart(activity.amountView.getAmount(), activity.productInfo.getData().getGoods().getGoods_id());
        } else {
            activity.specDialog.show();
        }
    }
}
