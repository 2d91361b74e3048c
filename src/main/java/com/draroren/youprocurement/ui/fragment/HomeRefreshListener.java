/*
 * Forwards a pull-to-refresh gesture on the home screen to the fragment's refreshData, which does
 * the reloading.
 */
package com.draroren.youprocurement.ui.fragment;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class HomeRefreshListener implements OnRefreshListener {
    private final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshData();
    }
}
