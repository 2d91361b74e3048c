/*
 * Fills the category list view from a category reply. On status 1 the body is parsed with Gson,
 * the categoryPopup adapter is attached and given the entries, and a row click listener holding
 * this reply is installed so a tap loads that category's sub-categories.
 */
package com.draroren.youprocurement.ui.activity;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends OkGo's StringCallback directly, so none of BaseJsonCallback's handling runs and no
 * context is needed.
 */
class ProductCategoryCallback extends StringCallback {
    final GoodListActivity activity;

    ProductCategoryCallback(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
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
