/*
 * Handles the server reply to saving an edited invoice title. After the base callback runs, the
 * body is parsed, and only a "status" of 1 shows the server's "info" text and closes
 * InvoiceEditorActivity.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceEditorCallback extends BaseJsonCallback {
    final InvoiceEditorActivity activity;

    InvoiceEditorCallback(InvoiceEditorActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonObject = new JSONObject(s);
            // Any other status leaves the editor open and shows nothing from this callback, and a
            // malformed body only prints the stack trace.
            if (jsonObject.getInt("status") == 1) {
                Toast.makeText(this.activity.context, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
                this.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
