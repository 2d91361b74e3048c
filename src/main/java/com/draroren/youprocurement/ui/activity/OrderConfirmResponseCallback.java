/*
 * Handles the order confirm data reply. After the base callback runs, it reads the JSON status.
 * When status equals 1, it parses the whole body with Gson into OrderConfirmEntity, stores it as
 * the activity's orderData and asks the activity to show it.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.OrderConfirmEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OrderConfirmResponseCallback extends BaseJsonCallback {
    final OrderConfirmActivity activity;

    OrderConfirmResponseCallback(OrderConfirmActivity activity, Context context) {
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
                // orderData is assigned before showOrderData reads it.
                // ShippingItemSelectedListener later indexes into this same object.
                this.activity.orderData = gson.fromJson(body, OrderConfirmEntity.class);
                this.activity.showOrderData();
            }
        } catch (JSONException e) {
            // On bad JSON or a missing status, only the stack trace is printed, and orderData
            // keeps its previous value.
            e.printStackTrace();
        }

    }
}
