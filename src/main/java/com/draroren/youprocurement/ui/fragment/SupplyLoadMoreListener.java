package com.draroren.youprocurement.ui.fragment;

class SupplyLoadMoreListener implements com.aspsine.swipetoloadlayout.a_2 {
    private final SupplyFragment fragment;

    SupplyLoadMoreListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.page++;
        fragment.loadGoods(fragment.page, fragment.categoryId, fragment.sortField, fragment.sortOrder, false);
    }
}
