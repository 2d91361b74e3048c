package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class AddressDeleteCallback extends BaseJsonCallback {
    final AddressSettingActivity activity;

    AddressDeleteCallback(AddressSettingActivity addressSettingActivity, Context context) {
        super(context);
        activity = addressSettingActivity;
    }

    @Override
    public void a(String s, a.g g, a.aq aq) {
        super.a(s, g, aq);

        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                Toast.makeText(activity.context, json.getString("info"), Toast.LENGTH_SHORT).show();
                activity.sendRefreshBroadcast();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
