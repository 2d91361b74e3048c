/*
 * Loads the invoice list. After the base callback has run, a status of 1 makes Gson parse the
 * whole body into the fragment's invoiceData, and the adapter then receives its data list.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceListCallback extends BaseJsonCallback {
    final InvoiceManagerFragment fragment;

    InvoiceListCallback(InvoiceManagerFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            // The body is first read as a JSONObject only to check the status, so a reply with any
            // other status never reaches Gson and leaves the current list shown.
            JSONObject jsonResponse = new JSONObject(s);
            int status = jsonResponse.getInt("status");
            if (status == 1) {
                Gson gson = new Gson();
                fragment.invoiceData = gson.fromJson(s, InvoiceManagerEntity.class);
                fragment.invoiceAdapter.setData(fragment.invoiceData.getData());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
