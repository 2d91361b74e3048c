package com.draroren.youprocurement.ui.fragment;

class HomeRefreshListener implements com.aspsine.swipetoloadlayout.b_2 {
    private final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.refreshData();
    }
}
