/*
 * Starts a WeChat payment: posts the order's description, amount, order number and order id to the
 * server URL given at construction. When the reply's status is 1, a PayReq is filled from the
 * reply's data object and handed to the WeChat SDK. Any other status shows the reply's info text
 * as a toast. The request runs through HttpClient with a callback created for the activity.
 */
package com.draroren.youprocurement.common.util;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** 微信支付：向服务器取预支付订单，交给微信支付 */
public class WeixinPayTask {
    private final Activity activity;
    private final String url;

    public WeixinPayTask(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void pay(String body, String price, String orderNo, String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("body", body);
        // The price goes to the server as total_fee exactly as given; no unit conversion happens
        // here.
        params.put("total_fee", price);
        params.put("out_trade_no", orderNo);
        params.put("order_id", orderId);
        HttpClient.request(url, params).execute(new HttpClient.Callback(activity) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    // A missing or non-numeric status throws JSONException, which ends in the
                    // catch below without any message to the user.
                    if (object.getInt("status") != 1) {
                        Toast.makeText(activity, object.getString("info"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    JSONObject data = object.getJSONObject("data");
                    PayReq req = new PayReq();
                    req.appId = data.getString("appid");
                    req.partnerId = data.getString("partnerid");
                    req.prepayId = data.getString("prepayid");
                    req.packageValue = data.getString("package");
                    req.nonceStr = data.getString("noncestr");
                    req.timeStamp = data.getString("timestamp");
                    req.sign = data.getString("sign");
                    IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                    // The API is created without an app id, so it is registered with the appid the
                    // server returned.
                    api.registerApp(req.appId);
                    // A false return shows a failure toast; a true return only means the request
                    // was handed to WeChat, and the payment result is not reported here.
                    if (!api.sendReq(req)) {
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // Any missing field in data ends the payment here with only the stack trace
                    // printed.
                    e.printStackTrace();
                }
            }
        });
    }
}
