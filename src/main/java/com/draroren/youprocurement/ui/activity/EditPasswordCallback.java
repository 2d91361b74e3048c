/*
 * Finishes a password change. A reply with status 1 shows the server's info text and closes the
 * password screen.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class EditPasswordCallback extends BaseJsonCallback {
    final EditPassWordActivity activity;

    EditPasswordCallback(EditPassWordActivity editPassWordActivity, Context context) {
        super(context);
        activity = editPassWordActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);

        // Other statuses leave the screen open with no message, and a body that is not JSON with
        // status and info is only printed.
        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                Toast.makeText(activity.context, json.getString("info"), Toast.LENGTH_SHORT).show();
                activity.finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
