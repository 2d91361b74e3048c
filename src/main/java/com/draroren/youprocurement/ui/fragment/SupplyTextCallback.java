package com.draroren.youprocurement.ui.fragment;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class SupplyTextCallback extends com.a.a.c.c {
    private final SupplyFragment fragment;

    SupplyTextCallback(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String s, a.g call, a.aq response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            int status = jsonObject.getInt("status");
            if (status == 1) {
                String cart_goods_nums = jsonObject.getString("data");
                fragment.badgeView.setText(cart_goods_nums);
            } else {
                fragment.badgeView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
