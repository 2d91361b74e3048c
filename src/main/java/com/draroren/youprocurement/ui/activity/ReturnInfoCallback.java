/*
 * Loads return info. On status 1 it maps the reply with Gson onto the activity and binds its
 * listeners. When return_goods_status is non-empty, it parses it and shows that status. JSON
 * errors, including a missing data object or status key, are printed and sent to onError.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ReturnInfoEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;
import com.draroren.youprocurement.common.util.StringUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ReturnInfoCallback extends BaseJsonCallback {
    final ReturnInfoActivity activity;

    ReturnInfoCallback(ReturnInfoActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);
        try {
            JSONObject json = new JSONObject(body);
            if (json.getInt("status") == 1) {
                JSONObject data = json.getJSONObject("data");
                Gson gson = new Gson();
                activity.returnInfo = gson.fromJson(body, ReturnInfoEntity.class);
                activity.bindListeners();
                String status = data.getString("return_goods_status");
                if (StringUtils.isNotEmpty(status)) {
                    // The status text is parsed as an int, so "2" becomes 2. A non-numeric value
                    // throws NumberFormatException, which the JSON catch below does not handle.
                    int returnStatus = Integer.parseInt(status);
                    activity.showOrderStatus(returnStatus);
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            onError(call, response, ex);
        }
    }
}
