package com.draroren.youprocurement.ui.fragment;

class SupplyRefreshListener implements com.aspsine.swipetoloadlayout.b_2 {
    private final SupplyFragment fragment;

    SupplyRefreshListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.refreshGoods();
    }
}
