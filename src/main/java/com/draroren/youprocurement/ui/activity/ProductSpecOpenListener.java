/*
 * Shows the activity's spec dialog on click; the dialog must exist before any click arrives.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 商品规格弹框激活点击事件
 */
class ProductSpecOpenListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductSpecOpenListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.specDialog.show();
    }
}
