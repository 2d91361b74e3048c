/*
 * Load-more handler for the order list. It leaves paging to the fragment's loadNextPage and keeps
 * no state of its own.
 */
package com.draroren.youprocurement.ui.fragment;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class OrderLoadMoreListener implements OnLoadMoreListener {
    OrderLoadMoreListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    final OrderListFragment fragment;

    @Override
    public void onLoadMore() {
        fragment.loadNextPage();
    }

}
