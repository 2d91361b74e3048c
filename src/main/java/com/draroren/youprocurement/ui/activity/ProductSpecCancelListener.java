/*
 * Cancelling the spec dialog drops all chosen specs, turns off buy-now mode and dismisses the
 * dialog, so the next attempt starts with no choices.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 取消选择商品规格
 */
class ProductSpecCancelListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductSpecCancelListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedSpecs.clear();
        activity.buyingNow = false;
        activity.specDialog.dismiss();
    }
}
