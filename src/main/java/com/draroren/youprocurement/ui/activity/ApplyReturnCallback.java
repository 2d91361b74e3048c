/*
 * Completes a return request. When the server reply has status 1, the info text is shown and the
 * return form closes.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ApplyReturnCallback extends BaseJsonCallback {
    final ApplyReturnInfoActivity activity;

    ApplyReturnCallback(ApplyReturnInfoActivity applyReturnInfoActivity, Context context) {
        super(context);
        activity = applyReturnInfoActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);

        // Any other status keeps the form open with no message, and a malformed body is only
        // printed as a stack trace.
        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                // The activity itself serves as the toast context, and the toast is created before
                // finish() is called on it.
                Toast.makeText(activity, json.getString("info"), Toast.LENGTH_SHORT).show();
                activity.finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
