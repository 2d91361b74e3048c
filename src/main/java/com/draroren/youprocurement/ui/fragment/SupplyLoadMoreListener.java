/*
 * Loads the next page of goods: the page counter is incremented first, then loadGoods runs with
 * the current category, sort field and order, and false as its last flag.
 */
package com.draroren.youprocurement.ui.fragment;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class SupplyLoadMoreListener implements OnLoadMoreListener {
    private final SupplyFragment fragment;

    SupplyLoadMoreListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.loadGoods(fragment.page, fragment.categoryId, fragment.sortField, fragment.sortOrder, false);
    }
}
