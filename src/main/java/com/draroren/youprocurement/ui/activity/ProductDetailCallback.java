/*
 * Loads product details. On status 1 it maps the whole reply with Gson into a ProductInfoEntity,
 * stores it on the activity and binds it to the views. Other statuses and JSON errors leave
 * productInfo as it was, and errors are only printed.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductInfoEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品详情的数据获取回调
 */
class ProductDetailCallback extends BaseJsonCallback {
    final ProductDetailActivity activity;

    ProductDetailCallback(ProductDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);
        try {
            JSONObject resultJson = new JSONObject(body);
            if (resultJson.getInt("status") == 1) {
                Gson gson = new Gson();
                // The full body is mapped, not just data, so the entity follows the reply's
                // top-level shape.
                activity.productInfo = gson.fromJson(body, ProductInfoEntity.class);
                activity.bindProductData();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
