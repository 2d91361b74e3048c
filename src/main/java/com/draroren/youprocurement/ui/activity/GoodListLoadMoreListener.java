/*
 * Fetches the next page when the list asks for more. The page number goes up first, then that page
 * is requested with the current category, sort, order and query, and the results are appended
 * instead of refreshing the list.
 */
package com.draroren.youprocurement.ui.activity;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class GoodListLoadMoreListener implements OnLoadMoreListener {
    final GoodListActivity activity;

    GoodListLoadMoreListener(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }


    @Override
    public void onLoadMore() {
        activity.page++;
        activity.loadProducts(activity.page, activity.categoryId, activity.sort, activity.sortAsc, activity.query, false);
    }
}
