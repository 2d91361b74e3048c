/*
 * Handles the server reply to a submitted comment. After the base callback runs, it parses the
 * body as JSON. Only when status equals 1 does it show a short toast, tell AddCommentActivity the
 * comment was submitted and close that activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AddCommentResponseCallback extends BaseJsonCallback {
    final AddCommentActivity activity;

    AddCommentResponseCallback(AddCommentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String body, Call call, Response response) {
        super.onSuccess(body, call, response);

        // A body that is not JSON, or that lacks an integer status, throws JSONException. That
        // exception is only printed, so the activity stays open and no toast appears.
        try {
            JSONObject json = new JSONObject(body);
            if(json.getInt("status") == 1) {
                Toast.makeText(this.activity.context, "评论成功", Toast.LENGTH_SHORT).show();
                this.activity.onCommentSubmitted();
                this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
