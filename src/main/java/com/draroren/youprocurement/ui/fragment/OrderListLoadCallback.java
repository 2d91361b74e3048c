/*
 * Applies one page of orders to the order list fragment. It stops the spinner that matches the
 * request type before parsing. Then, on status 1, it replaces the adapter's data (refresh) or
 * extends it (load-more), and a failed refresh empties the list. Finally it shows the empty view
 * when the adapter holds no orders.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class OrderListLoadCallback extends BaseJsonCallback {
    OrderListLoadCallback(OrderListFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    final OrderListFragment fragment;
    final boolean refresh;

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        // The spinner stops before parsing, so it is cleared even when the body is not valid JSON.
        if (refresh)
            fragment.swipeLayout.setRefreshing(false);
        else
            fragment.swipeLayout.setLoadingMore(false);
        try {
            if (new JSONObject(s).getInt("status") == 1) {
                Gson gson = new Gson();
                if (refresh)
                    fragment.orderAdapter.clear();
                OrderListEntity entity = gson.fromJson(s, OrderListEntity.class);
                fragment.orderAdapter.addData(entity.getData());

                // Fewer than 10 orders marks the last page; for example, 6 turns load-more off.
                // This callback never turns it back on.
                if (entity.getData().size() < 10)
                    fragment.swipeLayout.setLoadMoreEnabled(false);
            } else if (refresh) {
                fragment.orderAdapter.clear();
            }
            if (fragment.orderAdapter.getCount() == 0) {
                fragment.swipeLayout.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.swipeLayout.setVisibility(View.VISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
