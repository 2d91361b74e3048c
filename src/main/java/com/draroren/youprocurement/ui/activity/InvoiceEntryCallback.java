/*
 * Loads one invoice's detail into InvoiceEntryActivity when the reply's "status" is 1. Gson parses
 * the body into the activity's entity, and its detail lines feed the adapter. The adapter is then
 * bound to the list view and fillData is called.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.InvoiceEntityDetail;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceEntryCallback extends BaseJsonCallback {
    final InvoiceEntryActivity activity;

    InvoiceEntryCallback(InvoiceEntryActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            // A status other than 1, or malformed JSON, leaves entity and the list unchanged.
            if (new JSONObject(s).getInt("status") == 1) {
                this.activity.entity = new Gson().fromJson(s, InvoiceEntityDetail.class);
                this.activity.adapter.setData(this.activity.entity.getData().getDetail());
                this.activity.listView.setAdapter(this.activity.adapter);
                this.activity.fillData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
