// Stand-in for SwipeToLoadLayout's refresh listener under its plain name; the same listener as b_2.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener extends b_2 {
    void onRefresh();

    @Override
    default void a() {
        onRefresh();
    }
}
