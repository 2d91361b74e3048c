/*
 * Fills the subcategory grid. On status 1 it parses the response, replaces both the adapter's data
 * and the fragment's categories list with the new entries, and then asks the fragment to show the
 * grid. Malformed JSON is only logged.
 */
package com.draroren.youprocurement.ui.fragment;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SupplyCategoryGridCallback extends StringCallback {
    private final SupplyFragment fragment;

    SupplyCategoryGridCallback(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject jsonResponse = new JSONObject(s);
            if (jsonResponse.getInt("status") == 1) {
                Gson gson = new Gson();
                ProductCategoryEntity entity = gson.fromJson(s, ProductCategoryEntity.class);
                fragment.subCategoryAdapter.clear();
                // Both lists get the same entries in the same order, because the grid's item click
                // listener looks up categories by grid position.
                fragment.categories.clear();
                fragment.categories.addAll(entity.getData());
                fragment.subCategoryAdapter.addData(entity.getData());
                fragment.showSubCategories();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
