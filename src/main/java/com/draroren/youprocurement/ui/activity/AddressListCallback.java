/*
 * Loads the address list reply into the address settings screen. A status of 1 is parsed with Gson
 * into addressList and replaces the adapter contents, any other status empties the list, and in
 * both cases the adapter is told to redraw.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.AddressListEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AddressListCallback extends BaseJsonCallback {
    final AddressSettingActivity activity;

    AddressListCallback(AddressSettingActivity addressSettingActivity, Context context) {
        super(context);
        activity = addressSettingActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                Gson gson = new Gson();
                // Kept on the activity because the row click listener reads addresses from it by
                // position.
                activity.addressList = gson.fromJson(s, AddressListEntity.class);
                activity.adapter.clear();
                activity.adapter.addData(activity.addressList.getData());//绑定数据
            } else {
                activity.adapter.clear();
            }
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
