/*
 * Fills the top-level category list in the supply popup. On status 1 it parses the categories,
 * attaches the popup adapter to the list, replaces its contents, and installs a click listener
 * bound to this parsed entity.
 */
package com.draroren.youprocurement.ui.fragment;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SupplyCategoryCallback extends StringCallback {
    final SupplyFragment fragment;

    SupplyCategoryCallback(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonResponse = new JSONObject(s);
            if (jsonResponse.getInt("status") == 1) {
                Gson gson = new Gson();
                final ProductCategoryEntity entity = gson.fromJson(s, ProductCategoryEntity.class);
                fragment.categoryList.setAdapter(fragment.categoryPopup);
                // The adapter is cleared before the new data is added, so each response replaces
                // the list instead of appending to it.
                fragment.categoryPopup.clear();
                fragment.categoryPopup.addData(entity.getData());
                // A new listener is bound for each response, so click positions index the same
                // data the adapter now shows.
                fragment.categoryList.setOnItemClickListener(new SupplyCategoryClickListener(this, entity));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
