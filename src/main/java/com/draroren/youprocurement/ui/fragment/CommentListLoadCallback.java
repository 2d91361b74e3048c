/*
 * Applies one page of product comments to the comment fragment. On status 1 it stores the parsed
 * entity on the fragment, clears the adapter first when refreshing, appends the page and stops
 * whichever spinner the request started. A page that is not exactly 10 items long turns load-more
 * off. It then switches between the list and the empty view based on the adapter's count.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ProductCommentEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class CommentListLoadCallback extends BaseJsonCallback {
    CommentListLoadCallback(ProductCommentFragment fragment, Context context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.refresh = refresh;
    }

    final ProductCommentFragment fragment;
    /**
     * True for a pull-to-refresh request, which replaces the list; false for load-more, which
     * appends to it.
     */
    final boolean refresh;

    @Override
    public void onSuccess(String s, Call call, Response response) {
        super.onSuccess(s, call, response);
        try {
            if (new JSONObject(s).getInt("status") == 1) {
                Gson gson = new Gson();
                fragment.entity = gson.fromJson(s, ProductCommentEntity.class);
                if (refresh) {
                    fragment.adapter.clear();
                    fragment.swipeLayout.setRefreshing(false);
                } else {
                    fragment.swipeLayout.setLoadingMore(false);
                }
                fragment.adapter.addData(fragment.entity.getData().getComment_list());
                // Pages hold 10 comments. A page of 7 disables load-more, while exactly 10 keeps
                // it on for another request.
                if (fragment.entity.getData().getComment_list().size() != 10)
                    fragment.swipeLayout.setLoadMoreEnabled(false);
            } else if (refresh) {
                fragment.swipeLayout.setRefreshing(false);
            } else {
                fragment.swipeLayout.setLoadingMore(false);
            }
            if (fragment.adapter.getCount() == 0) {
                fragment.swipeLayout.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.swipeLayout.setVisibility(View.VISIBLE);
                fragment.emptyView.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            fragment.swipeLayout.setRefreshing(false);
            fragment.swipeLayout.setLoadingMore(false);
        }
    }
}
