/*
 * A WebChromeClient that holds the product activity but overrides nothing, so the web view keeps
 * the default chrome behaviour.
 */
package com.draroren.youprocurement.ui.activity;

import android.webkit.WebChromeClient;

/**
 * 商品详情页的 WebChromeClient
 */
class ProductDetailChromeClient extends WebChromeClient {
    final ProductDetailActivity activity;

    ProductDetailChromeClient(ProductDetailActivity activity) {
        this.activity = activity;
    }
}
