/*
 * Handles the server reply to a request that deletes the selected invoices. On status 1 it shows
 * the reply's info text as a toast, empties the adapter and calls loadData so the list is fetched
 * again. Any other status, or JSON that cannot be parsed, leaves the list as it was.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceDeleteSelectedCallback extends BaseJsonCallback {
    final OpenInvoiceFragment fragment;
    InvoiceDeleteSelectedCallback(OpenInvoiceFragment fragment, Context context) {
        super(context);
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonObject=new JSONObject(s);
            if(jsonObject.getInt("status")==1){
                Toast.makeText(fragment.activity,jsonObject.getString("info"),Toast.LENGTH_SHORT).show();
                fragment.invoiceAdapter.clear();
                fragment.loadData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
