/*
 * Pull-to-refresh handler for the order list. It delegates to the fragment's resetAndLoad and
 * holds no state.
 */
package com.draroren.youprocurement.ui.fragment;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class OrderRefreshListener implements OnRefreshListener {
    OrderRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    final OrderListFragment fragment;

    @Override
    public void onRefresh() {
        fragment.resetAndLoad();
    }
}
