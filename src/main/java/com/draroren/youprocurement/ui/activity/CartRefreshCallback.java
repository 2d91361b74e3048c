/*
 * Refreshes MyProductCarActivity's cart after a change request returns status 1. It only proceeds
 * when the cart held before the call had a store list. If that first store's cart list existed,
 * the adapter is cleared and carData is replaced by the newly parsed reply. The adapter is then
 * either refilled with buildCartItems rerun, or, when the reply has no stores, the title bar's
 * right view is hidden. The total price label is updated in both branches. A missing cart list
 * instead attaches the empty view.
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

class CartRefreshCallback extends BaseJsonCallback {
    private final MyProductCarActivity activity;
    private final Gson gson;

    CartRefreshCallback(MyProductCarActivity activity, Context context, Gson gson) {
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
                if (activity.carData.getData().getStoreList() != null) {
                    if (activity.carData.getData().getStoreList().get(0).getCartList() != null) {
                        activity.adapter.clear();
                        // The guards above check the previous carData; the reply is parsed only
                        // here, so the checks below this line look at the new cart.
                        activity.carData = gson.fromJson(s, ProductCarEntity.class);
                        if (activity.carData.getData().getStoreList() == null) {
                            activity.adapter.notifyDataSetChanged();
                            activity.titleBar.getRightView().setVisibility(View.GONE);
                        } else {
                            activity.adapter.addData(activity.carData.getData().getStoreList().get(0).getCartList());
                            activity.buildCartItems();
                        }
                        // Shows the total fee with 元 appended, e.g. 12.50 becomes "12.50元".
                        activity.totalMoneyView.setText(activity.carData.getData().getTotal_price().getTotal_fee() + "元");
                    } else {
                        activity.listView.setEmptyView(activity.findViewById(android.R.id.empty));
                    }
                    // Once no rows remain, the footer view is taken off the list.
                    if (activity.adapter.getCount() == 0) {
                        activity.listView.removeFooterView(activity.footerView);
                    }
                }


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
