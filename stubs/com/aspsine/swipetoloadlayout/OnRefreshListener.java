// Stand-in for SwipeToLoadLayout's refresh listener.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    /** Refreshing has started. */
    void onRefresh();
}
