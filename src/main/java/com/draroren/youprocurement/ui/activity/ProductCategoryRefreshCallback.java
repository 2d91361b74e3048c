/*
 * Rebuilds the category popup from a category reply. On status 1 the parsed entries replace both
 * the adapter contents and the activity's categories list, and then the popup is shown.
 */
package com.draroren.youprocurement.ui.activity;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCategoryEntity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ProductCategoryRefreshCallback extends StringCallback {
    final GoodListActivity activity;

    ProductCategoryRefreshCallback(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                Gson gson = new Gson();
                ProductCategoryEntity entity = gson.fromJson(s, ProductCategoryEntity.class);
                activity.categoryAdapter.clear();
                // The categories list and the adapter are filled in the same order because
                // CategoryPopupItemClickListener reads the id from categories and the title from
                // the adapter at the same position.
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
