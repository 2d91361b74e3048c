/*
 * Handles the server reply to an add-to-cart request from the product screen. On a status of 1 it
 * opens the cart screen when the activity's buyingNow flag is set, and otherwise shows the reply's
 * info text as a toast. Other statuses do nothing visible, and JSON errors, including a missing
 * key, are only printed.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加商品到购物车的请求回调
 */
class AddToCartCallback extends BaseJsonCallback {
    /**
     * Product screen whose buyingNow flag picks the branch taken on success.
     */
    final ProductDetailActivity activity;

    AddToCartCallback(ProductDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);
        try {
            JSONObject resultJson = new JSONObject(body);
            if (resultJson.getInt("status") == 1) {
                if (activity.buyingNow) {
                    Intent intent = new Intent(activity.context, MyProductCarActivity.class);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity.context, resultJson.getString("info"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
