/*
 * Handles the server reply to an order-cancel request. When the status is 1, it asks the owning
 * order list fragment to broadcast a refresh and shows the reply's info text as a short toast.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CancelOrderCallback extends BaseJsonCallback {
    CancelOrderCallback(OrderListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    final OrderListFragment fragment;

    @Override
    public void onSuccess(String s, Call call, Response response) {
        // The base handler runs first. Any other status, or a body that does not parse, leaves the
        // list and the screen unchanged here.
        super.onSuccess(s, call, response);
        try {
            JSONObject object = new JSONObject(s);
            if (object.getInt("status") == 1) {
                fragment.sendRefreshBroadcast();
                Toast.makeText(fragment.context, object.getString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
        }
    }
}
