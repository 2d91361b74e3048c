/*
 * Handles the order detail reply. After the base callback, when status is 1, the body is parsed
 * with Gson into OrderDetailEntity. The result is stored as the activity's orderDetail and shown
 * through showOrderDetail.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.OrderDetailEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailResponseCallback extends BaseJsonCallback {
    final OrderDetailActivity activity;

    OrderDetailResponseCallback(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);

        try {
            JSONObject json = new JSONObject(body);
            if(json.getInt("status") == 1) {
                Gson gson = new Gson();
                // The action, comment and refund handlers all read orderDetail, so they rely on
                // this assignment having happened.
                this.activity.orderDetail = gson.fromJson(body, OrderDetailEntity.class);
                this.activity.showOrderDetail();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure is both printed and reported through the base onError with the
            // JSONException.
            onError(call, response, e);
        }

    }
}
