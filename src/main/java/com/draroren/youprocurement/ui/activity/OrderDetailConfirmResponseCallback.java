/*
 * Handles the reply to confirming an order from the detail screen. When the JSON status is 1, it
 * has the activity send its refresh broadcasts, then shows the server's info text as a toast.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OrderDetailConfirmResponseCallback extends BaseJsonCallback {
    final OrderDetailActivity activity;

    OrderDetailConfirmResponseCallback(OrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);

        try {
            JSONObject json = new JSONObject(body);
            if(json.getInt("status") == 1) {
                this.activity.sendRefreshBroadcasts();
                Toast.makeText(this.activity.context, json.getString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A body that fails to parse, or that lacks status or info, is passed with its
            // JSONException to the base onError instead of being silently printed.
            onError(call, response, e);
        }

    }
}
