/*
 * Shows the message count on the home badge. A status of 1 puts the "data" string on the badge,
 * and any other status hides the badge.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.View;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class HomeMessageCountCallback extends StringCallback {
    private final HomeFragment fragment;

    HomeMessageCountCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                String messageCount = jsonObject.getString("data");
                fragment.badgeView.setText(messageCount);
            } else {
                fragment.badgeView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
