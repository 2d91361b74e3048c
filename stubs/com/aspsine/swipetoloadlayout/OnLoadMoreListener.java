// Stand-in for SwipeToLoadLayout's load-more listener under its plain name; the same listener as a_2.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener extends a_2 {
    void onLoadMore();

    @Override
    default void a() {
        onLoadMore();
    }
}
