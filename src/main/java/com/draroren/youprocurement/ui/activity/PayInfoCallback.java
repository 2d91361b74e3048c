/*
 * Fills the payment screen from the order payment info reply. It stores the remaining pay time,
 * the order id and the total on the activity, shows the total on the price label and the pay
 * button, and starts the countdown. Other statuses leave the screen unchanged, and parse errors
 * are printed and passed to onError.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取订单支付信息的请求回调
 */
class PayInfoCallback extends BaseJsonCallback {
    final PayActivity activity;

    PayInfoCallback(PayActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response, Call request, Response response2) {
        super.onSuccess(response, request, response2);
        try {
            JSONObject resultJson = new JSONObject(response);
            if (resultJson.getInt("status") == 1) {
                JSONObject data = resultJson.getJSONObject("data");
                // Seconds left to pay. The countdown below uses the absolute value in
                // milliseconds, so both -30 and 30 start a 30000 ms countdown.
                activity.countdownSeconds = data.getInt("surplus_pay_time");
                activity.orderId = data.getString("order_id");
                // Concatenating a double gives its Java text form: 12.5 becomes "12.5" and 12
                // becomes "12.0".
                activity.totalAmount = data.getDouble("total_amount") + "";
                activity.orderPriceView.setText("¥" + activity.totalAmount + "元");
                activity.submitView.setText("确认支付" + activity.totalAmount + "元");
                activity.countDownView.start(Math.abs(activity.countdownSeconds) * 1000);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            onError(request, response2, ex);
        }
    }

    @Override
    public void onError(Call request, Response response, Exception e) {
        super.onError(request, response, e);
    }
}
