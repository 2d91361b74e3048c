/*
 * Runs the buy-now path. If the spec check passes, it adds the item to the cart, opens order
 * confirmation and finishes the product screen. Otherwise it shows the spec dialog.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

/**
 * 直接购买商品监听事件
 */
class ProductBuyNowListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductBuyNowListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set before the check so the add-to-cart callback sees buy-now mode. The spec cancel
        // listener clears it again.
        activity.buyingNow = true;
        if (activity.validateSpecSelection(true)) {
            activity.addToCart(activity.amountView.getAmount(), activity.productInfo.getData().getGoods().getGoods_id());
            Intent intent = new Intent(activity.context, OrderConfirmActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.specDialog.show();
        }
    }
}
