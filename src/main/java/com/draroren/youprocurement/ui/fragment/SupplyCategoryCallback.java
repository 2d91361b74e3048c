package com.draroren.youprocurement.ui.fragment;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

import org.json.JSONException;
import org.json.JSONObject;

class SupplyCategoryCallback extends com.a.a.c.c {
    final SupplyFragment fragment;

    SupplyCategoryCallback(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String s, a.g call, a.aq response) {
        try {
            JSONObject jsonResponse = new JSONObject(s);
            if (jsonResponse.getInt("status") == 1) {
                Gson gson = new Gson();
                final ProductCategoryEntity entity = gson.fromJson(s, ProductCategoryEntity.class);
                fragment.categoryList.setAdapter(fragment.categoryPopup);
                fragment.categoryPopup.clear();
                fragment.categoryPopup.addAll(entity.getData());
                fragment.categoryList.setOnItemClickListener(new SupplyCategoryClickListener(this, entity));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
