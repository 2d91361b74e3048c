/*
 * Finishes the product detail activity when its close control is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 关闭监听
 */
class ProductDetailCloseListener implements View.OnClickListener {
    final ProductDetailActivity activity;

    ProductDetailCloseListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
