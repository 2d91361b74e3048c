/*
 * Handles a page of goods for the supply list. The refresh flag fixed at construction decides
 * whether the page replaces the list and ends a refresh, or is appended and ends a load-more.
 * After any reply it can parse, it switches between the list and the empty view based on the
 * adapter count.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductListEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class SupplyProductListCallback extends BaseJsonCallback {
    private final SupplyFragment fragment;
    private final boolean refresh;

    SupplyProductListCallback(SupplyFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject jsonResponse = new JSONObject(s);
            if (jsonResponse.getInt("status") == 1) {
                Gson gson = new Gson();
                ProductListEntity productListEntity = gson.fromJson(s, ProductListEntity.class);
                if (refresh) {
                    // On refresh, the old items are cleared before adding, so the list then holds
                    // only this page.
                    fragment.goodsAdapter.clear();
                    fragment.swipeLayout.setRefreshing(false);
                } else {
                    fragment.swipeLayout.setLoadingMore(false);
                }
                fragment.goodsAdapter.addData(productListEntity.getData().getGoods_list());
                // a page shorter than 10 items means there is nothing more to load
                if (productListEntity.getData().getGoods_list().size() != 10) {
                    // For example, a page of 7 items turns load-more off, while a page of exactly
                    // 10 leaves it on.
                    fragment.swipeLayout.setLoadMoreEnabled(false);
                }
            } else if (refresh) {
                fragment.goodsAdapter.clear();
                fragment.swipeLayout.setRefreshing(false);
            } else {
                fragment.swipeLayout.setLoadingMore(false);
            }
            // For example, a failed refresh leaves a count of 0, so the list is hidden and the
            // empty view is shown.
            if (fragment.goodsAdapter.getCount() == 0) {
                fragment.swipeLayout.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.swipeLayout.setVisibility(View.VISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // Malformed JSON stops both spinners, and the visibility switch is skipped, so the
            // views stay as they were.
            e.printStackTrace();
            fragment.swipeLayout.setRefreshing(false);
            fragment.swipeLayout.setLoadingMore(false);
        }
    }
}
