/*
 * Fills the invoice-title list of InvoiceDetailActivity from the server reply. On "status" 1, Gson
 * parses the body into invoiceManagerEntity and its data list is pushed into dataAdapter. Any
 * other status shows the server's "info" text.
 */
package com.draroren.youprocurement.ui.activity;

import android.widget.Toast;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the plain StringCallback rather than BaseJsonCallback, so no base handling runs before
 * this onSuccess.
 */
class InvoiceListCallback extends StringCallback {
    final InvoiceDetailActivity activity;

    InvoiceListCallback(InvoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("status") == 1) {
                Gson gson = new Gson();
                this.activity.invoiceManagerEntity = gson.fromJson(s, InvoiceManagerEntity.class);
                this.activity.dataAdapter.setData(this.activity.invoiceManagerEntity.getData());
            } else {
                Toast.makeText(this.activity.context, jsonObject.getString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
