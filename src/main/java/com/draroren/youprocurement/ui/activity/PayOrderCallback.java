/*
 * Receives the payment order string from the server and, on status 1, passes the data field to the
 * activity's runAlipay to start payment. Other statuses are ignored, and JSON errors are printed
 * and forwarded to onError.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单支付接口的请求回调
 */
class PayOrderCallback extends BaseJsonCallback {
    final PayActivity activity;

    PayOrderCallback(PayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, Call request, Response response2) {
        super.onSuccess(response, request, response2);
        try {
            JSONObject resultJson = new JSONObject(response);
            if (resultJson.getInt("status") == 1) {
                // data is read as a plain string and handed unchanged to runAlipay.
                String orderPayInfo = resultJson.getString("data");
                activity.runAlipay(orderPayInfo);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            onError(request, response2, ex);
        }
    }
}
