/*
 * Forwards a pull-to-refresh gesture on the supply list to the fragment's refreshGoods, which does
 * the reloading.
 */
package com.draroren.youprocurement.ui.fragment;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class SupplyRefreshListener implements OnRefreshListener {
    private final SupplyFragment fragment;

    SupplyRefreshListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshGoods();
    }
}
