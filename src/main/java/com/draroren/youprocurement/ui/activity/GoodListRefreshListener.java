package com.draroren.youprocurement.ui.activity;

class GoodListRefreshListener implements com.aspsine.swipetoloadlayout.b_2 {
    final GoodListActivity activity;

    GoodListRefreshListener(GoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.loadFirstPage();
    }
}
