/*
 * Completes a login once the server replies. After the base callback runs, a "status" of 1 parses
 * the body into LoginEntity. The profile fields and token are then saved in preferences, the
 * server message is shown, and LoginActivity closes. Other statuses and malformed JSON leave the
 * screen open with nothing stored here.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.LoginEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;
import com.draroren.youprocurement.common.util.PreferenceHelper;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends BaseJsonCallback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("status") == 1) {
                LoginEntity loginEntity = new Gson().fromJson(s, LoginEntity.class);
                // The mobile number from the reply is stored under the "username" key.
                PreferenceHelper.put(this.activity.context, "username", loginEntity.getData().getMobile());
                PreferenceHelper.remove(this.activity.context, "password");//密码不存到手机上
                PreferenceHelper.put(this.activity.context, "token", loginEntity.getData().getToken());
                // The logged-in flag is set only after the token above has been stored.
                PreferenceHelper.put(this.activity.context, "isLogin", true);
                PreferenceHelper.put(this.activity.context, "level_name", loginEntity.getData().getLevel_name());
                // Level, pay-user flag and profile fields are copied exactly as the reply returns
                // them, with no conversion here.
                PreferenceHelper.put(this.activity.context, "isPayUser", loginEntity.getData().getIsPayUser());
                PreferenceHelper.put(this.activity.context, "nickName", loginEntity.getData().getNickname());
                PreferenceHelper.put(this.activity.context, "email", loginEntity.getData().getEmail());
                PreferenceHelper.put(this.activity.context, "birthday", loginEntity.getData().getBirthday());
                PreferenceHelper.put(this.activity.context, "recommend_num", loginEntity.getData().getRecommend_num());
                // The toast and closing happen only after every preference above has been written.
                Toast.makeText(this.activity.context, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
