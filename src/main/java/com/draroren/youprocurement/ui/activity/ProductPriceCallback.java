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
    public void onSuccess(String response, Call request, Response response2) {
        super.onSuccess(response, request, response2);
        try {
            JSONObject resultJson = new JSONObject(response);
            if (resultJson.getInt("status") == 1) {
                JSONObject data = resultJson.getJSONObject("data");
                String price = data.getString("price");
                activity.noticeText.setText("¥" + price);
                String storeCount = data.getString("store_count");
                activity.statusText.setText("库存：" + storeCount);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(Call request, Response response, Exception e) {
        super.onError(request, response, e);
    }
}
