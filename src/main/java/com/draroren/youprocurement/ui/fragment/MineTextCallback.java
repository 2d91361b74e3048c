package com.draroren.youprocurement.ui.fragment;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class MineTextCallback extends com.a.a.c.c {
    private final MineFragment fragment;

    MineTextCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String s, a.g call, a.aq response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                String data = jsonObject.getString("data");
                fragment.badgeView.setText(data);
            } else {
                fragment.badgeView.setVisibility(View.GONE);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
