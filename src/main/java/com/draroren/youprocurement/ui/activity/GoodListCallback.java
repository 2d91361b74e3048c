/*
 * Merges one page of products into the goods list. The reply is parsed with Gson, the refresh flag
 * decides whether old rows are cleared and which swipe indicator is stopped, and then either the
 * list or the empty view is shown.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductListEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class GoodListCallback extends BaseJsonCallback {
    final GoodListActivity activity;
    /**
     * True for a first-page reload and false for a load-more request, and it chooses between
     * stopping the refresh spinner and stopping the load-more footer.
     */
    final boolean refresh;

    GoodListCallback(GoodListActivity goodsListActivity, Context context, boolean refresh) {
        super(context);
        activity = goodsListActivity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            JSONObject json = new JSONObject(s);

            if (json.getInt("status") == 1) {
                Gson gson = new Gson();
                ProductListEntity entity = gson.fromJson(s, ProductListEntity.class);

                if (refresh) {//刷新，清空旧数据
                    activity.productAdapter.clear();
                    activity.swipeLayout.setRefreshing(false);
                } else {
                    activity.swipeLayout.setLoadingMore(false);
                }

                activity.productAdapter.addData(entity.getData().getGoods_list());

                // A page that is not exactly 10 items turns load-more off, so 7 items disables it.
                // A full page of 10 leaves it on until a later page comes back shorter, and
                // nothing in this class turns it back on.
                if (entity.getData().getGoods_list().size() != 10) {//一页10个
                    activity.swipeLayout.setLoadMoreEnabled(false);
                }

            } else if (refresh) {
                activity.productAdapter.clear();
                activity.swipeLayout.setRefreshing(false);
            } else {
                activity.swipeLayout.setLoadingMore(false);
            }

            // This runs after either branch, so a refresh that returns nothing switches to the
            // empty view.
            if (activity.productAdapter.getCount() == 0) {
                activity.swipeLayout.setVisibility(View.GONE);//隐藏列表数据
                activity.emptyView.setVisibility(View.VISIBLE);//显示空页面
            } else {
                activity.swipeLayout.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
