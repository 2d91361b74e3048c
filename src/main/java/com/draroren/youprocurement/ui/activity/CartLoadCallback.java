/*
 * Applies a freshly loaded cart to MyProductCarActivity. On status 1 the JSON is parsed with Gson
 * into carData and the view is set up. The adapter is then refilled from the first store's cart
 * list, and buildCartItems rebuilds the per-item data. With no store list, the adapter is emptied
 * and the title bar's right view is hidden. Afterwards the footer is removed when no rows remain,
 * and the select-all box is synced.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCarEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CartLoadCallback extends BaseJsonCallback {

    private final MyProductCarActivity activity;
    private final Gson gson;

    CartLoadCallback(MyProductCarActivity activity, Context context, Gson gson) {
        super(context);

        this.activity = activity;
        this.gson = gson;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.getInt("status") == 1) {
                // carData is replaced first so that setupView and the adapter steps below see the
                // new cart.
                activity.carData = gson.fromJson(s, ProductCarEntity.class);
                activity.setupView();
                if (activity.carData.getData().getStoreList() != null) {
                    // Cleared before adding so rows from an earlier load are not kept alongside
                    // the new ones.
                    activity.adapter.clear();
                    activity.adapter.addData(activity.carData.getData().getStoreList().get(0).getCartList());
                    activity.buildCartItems();

                } else {
                    activity.adapter.clear();
                    activity.titleBar.getRightView().setVisibility(View.GONE);
                }

                if (activity.adapter.getCount() == 0) {
                    activity.listView.removeFooterView(activity.footerView);
                }

                //同步selectAll状态
                activity.updateSelectAll();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
