/*
 * Saves a confirmed profile edit. On status 1 the nickname, email and birthday are copied from the
 * edit screen into preferences, then the screen is finished and the server's info text is shown.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;
import com.draroren.youprocurement.common.util.PreferenceHelper;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class EditUserInfoCallback extends BaseJsonCallback {
    final EditUserInfoActivity activity;

    EditUserInfoCallback(EditUserInfoActivity editUserInfoActivity, Context context) {
        super(context);
        activity = editUserInfoActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);

        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                // Values are read from the inputs when the reply arrives, not when the request was
                // sent, so text typed while it was pending is what gets stored. Both text values
                // are trimmed.
                PreferenceHelper.put(activity.context, "nickName", activity.nickNameInput.getText().toString().trim());
                PreferenceHelper.put(activity.context, "email", activity.emailInput.getText().toString().trim());
                // Appending an empty string stores the birthday field as text, whatever its type.
                PreferenceHelper.put(activity.context, "birthday", activity.birthday + "");

                activity.finish();

                Toast.makeText(activity.context, json.getString("info"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
