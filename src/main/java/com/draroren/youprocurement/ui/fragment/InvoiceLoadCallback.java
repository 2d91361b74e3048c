/*
 * Turns the invoice list reply into screen state. On status 1 it parses the whole body with Gson
 * into OpenInvoiceEntity and hands the items to the adapter. It then stores the item count, resets
 * all selections to false and fixes the footer. A status other than 1, or bad JSON, changes
 * nothing.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.OpenInvoiceEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class InvoiceLoadCallback extends BaseJsonCallback {
    final OpenInvoiceFragment fragment;
    InvoiceLoadCallback(  OpenInvoiceFragment fragment, Context context) {
        super(context);
        this.fragment=fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonObject=new JSONObject(s);
            if(jsonObject.getInt("status")==1){
                Gson gson=new Gson();
                fragment.invoiceData =gson.fromJson(s,OpenInvoiceEntity.class);
                fragment.invoiceAdapter.setData(fragment.invoiceData.getData());
                fragment.itemCount =fragment.invoiceData.getData().size();
                // setAllSelected is given the new item count and false, so a reload drops any
                // checks left from the earlier list.
                fragment.setAllSelected(fragment.itemCount,false);
                if(fragment.invoiceAdapter.getCount()>0){
                    // The footer is removed first so repeated loads never add it twice, and it is
                    // re-added as non-selectable; with no items it stays off.
                    fragment.listView.removeFooterView(fragment.footerView);
                    fragment.listView.addFooterView(fragment.footerView, null, false);

                }else{
                    fragment.listView.removeFooterView(fragment.footerView);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
