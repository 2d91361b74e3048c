/*
 * Updates the spec dialog after a spec-price request. On status 1 it shows the returned price and
 * stock for the chosen combination in the dialog's labels. Other statuses leave the labels
 * unchanged, and JSON errors are only printed, not passed to onError.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品规格价格
 */
class ProductPriceCallback extends BaseJsonCallback {
    final ProductDetailActivity activity;

    ProductPriceCallback(ProductDetailActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);
        try {
            JSONObject resultJson = new JSONObject(body);
            if (resultJson.getInt("status") == 1) {
                JSONObject data = resultJson.getJSONObject("data");
                // Price and stock are read as strings and shown as sent: a price of "99.00"
                // appears as ¥99.00.
                String price = data.getString("price");
                activity.specPriceText.setText("¥" + price);
                String storeCount = data.getString("store_count");
                activity.specStockText.setText("库存：" + storeCount);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
    }
}
