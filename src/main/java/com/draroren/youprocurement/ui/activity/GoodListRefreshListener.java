/*
 * Handles the swipe-to-refresh gesture by asking GoodListActivity to reload the goods list from
 * its first page.
 */
package com.draroren.youprocurement.ui.activity;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class GoodListRefreshListener implements OnRefreshListener {
    final GoodListActivity activity;

    GoodListRefreshListener(GoodListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadFirstPage();
    }
}
