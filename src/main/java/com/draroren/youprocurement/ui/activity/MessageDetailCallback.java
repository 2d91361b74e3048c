/*
 * Fills MessageDetailActivity from a detail reply. On status 1 it reads title, message and
 * send_time from the data object and sets them on the title, content and time views. All three
 * fields are read before any view is set, so a missing field throws JSONException and leaves every
 * view unchanged; the exception is only printed.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MessageDetailCallback extends BaseJsonCallback {
    private final MessageDetailActivity activity;

    MessageDetailCallback(MessageDetailActivity activity, Context context) {
        super(context);

        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("status") == 1) {
                JSONObject data = jsonObject.getJSONObject("data");
                String title = data.getString("title");
                String message = data.getString("message");
                String sendTime = data.getString("send_time");

                activity.title.setText(title);
                activity.messageContent.setText(message);
                activity.time.setText(sendTime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
