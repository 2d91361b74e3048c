package com.draroren.youprocurement.ui.activity;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;

import org.json.JSONException;
import org.json.JSONObject;

class ProductCategoryRefreshCallback extends com.a.a.c.c {
    final GoodListActivity activity;

    ProductCategoryRefreshCallback(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void a(String s, a.g g, a.aq aq) {
        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                Gson gson = new Gson();
                ProductCategoryEntity entity = gson.fromJson(s, ProductCategoryEntity.class);
                activity.categoryAdapter.clearData();
                activity.categories.clear();//清空列表
                activity.categories.addAll(entity.getData());//更新列表
                activity.categoryAdapter.addData(entity.getData());

                activity.showCategoryPopup();//显示下拉列表
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
