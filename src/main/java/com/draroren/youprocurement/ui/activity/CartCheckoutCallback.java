/*
 * Handles the server reply to a cart checkout request. On status 1 it reads the data array of ids:
 * a non-empty array is joined into the activity's pendingIds and the partial off-shelf dialog is
 * shown, while an empty one goes straight to order confirmation. Malformed JSON is only printed,
 * and other statuses do nothing beyond the base callback.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CartCheckoutCallback extends BaseJsonCallback {
    private final MyProductCarActivity activity;
    private final StringBuilder builder;

    CartCheckoutCallback(MyProductCarActivity activity, Context context, StringBuilder builder) {
        super(context);

        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("status") == 1) {
                JSONArray data = jsonObject.getJSONArray("data");
                if (data.length() != 0) {
                    for (int i = 0; i < data.length(); i++) {
                        // The builder comes from the caller and is only appended to here, so
                        // anything it already holds stays in front of these ids.
                        builder.append(data.getString(i) + ",");
                    }
                    activity.pendingIds = builder.toString();
                    // Drops the trailing comma left by the loop, e.g. ids 3 and 7 give "3,7," then
                    // "3,7"; the non-empty check above keeps the string at least one character
                    // long.
                    activity.pendingIds = activity.pendingIds.substring(0, activity.pendingIds.length() - 1);
                    activity.showPartOffShelfDialog();
                } else {
                    Intent intent = new Intent(activity.context, OrderConfirmActivity.class);
                    activity.startActivity(intent);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
