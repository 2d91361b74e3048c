// Stand-in for SwipeToLoadLayout's load-more listener.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    /** Loading more has started. */
    void onLoadMore();
}
