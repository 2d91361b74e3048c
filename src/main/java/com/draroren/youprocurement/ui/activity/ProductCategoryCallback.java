package com.draroren.youprocurement.ui.activity;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

import org.json.JSONException;
import org.json.JSONObject;

class ProductCategoryCallback extends com.a.a.c.c {
    final GoodListActivity activity;

    ProductCategoryCallback(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void a(String s, a.g g, a.aq aq) {
        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                Gson gson = new Gson();
                ProductCategoryEntity entity = gson.fromJson(s, ProductCategoryEntity.class);
                activity.categoryListView.setAdapter(activity.categoryPopup);
                activity.categoryPopup.addData(entity.getData());

                activity.categoryListView.setOnItemClickListener(new CategoryItemClickListener(this, entity));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
