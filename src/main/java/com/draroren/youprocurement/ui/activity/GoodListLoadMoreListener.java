package com.draroren.youprocurement.ui.activity;

class GoodListLoadMoreListener implements com.aspsine.swipetoloadlayout.a_2 {
    final GoodListActivity activity;

    GoodListLoadMoreListener(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }


    @Override
    public void a() {
        activity.page++;
        activity.loadProducts(activity.page, activity.categoryId, activity.sort, activity.sortAsc, activity.query, false);
    }
}
