/*
 * Handles an order-detail action reply. On status 1 it asks the activity to send its refresh
 * broadcasts, then shows the server's info text. Other statuses are ignored silently, and a body
 * that is not valid JSON or lacks status or info goes to onError.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 刷新页面的请求回调
 */
class OrderDetailRefreshCallback extends BaseJsonCallback {
    final OrderDetailActivity activity;

    OrderDetailRefreshCallback(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);
        try {
            JSONObject resultJson = new JSONObject(body);
            if (resultJson.getInt("status") == 1) {
                activity.sendRefreshBroadcasts();
                Toast.makeText(activity.context, resultJson.getString( "info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException ex) {
            onError(call, response, ex);
        }
    }
}
