/*
 * Loads the message center list. On status 1 the whole reply is parsed with a fresh Gson into
 * MessageCenterEntity, and its data list is handed to the activity's adapter via setData. Other
 * statuses leave the list as it was, and JSON errors are only printed.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.MessageCenterEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class MessageListCallback extends BaseJsonCallback {
    private final MessageCenterActivity activity;

    MessageListCallback(MessageCenterActivity activity, Context context) {
        super(context);

        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("status") == 1) {
                Gson gson = new Gson();
                MessageCenterEntity data = gson.fromJson(s, MessageCenterEntity.class);

                activity.adapter.setData(data.getData());
                // When the reply carries an empty list, clear is also called on the adapter after
                // setData.
                if (data.getData().isEmpty()) {
                    activity.adapter.clear();
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
