/*
 * Handles the server reply to a password reset for LostPassWordActivity. A "status" of 1 closes
 * the screen. The server's "info" text is shown for every reply that parses, so failures are
 * reported as well.
 */
package com.draroren.youprocurement.ui.activity;

import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ResetPasswordCallback extends StringCallback {
    final LostPassWordActivity activity;

    ResetPasswordCallback(LostPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("status") == 1) {
                this.activity.finish();
            }
            Toast.makeText(this.activity.context, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
