package com.draroren.youprocurement.ui.activity;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

class ResetPasswordCallback extends com.a.a.c.c {
    final LostPassWordActivity activity;

    ResetPasswordCallback(LostPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String s, a.g call, a.aq response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("status") == 1) {
                this.activity.finish();
            }
            Toast.makeText(this.activity.context, jsonObject.getString("info"), 0).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
