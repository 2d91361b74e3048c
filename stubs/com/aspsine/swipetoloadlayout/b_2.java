// Stand-in for SwipeToLoadLayout's refresh listener (obfuscated as com.aspsine.swipetoloadlayout.b_2).
package com.aspsine.swipetoloadlayout;

public interface b_2 {
    /** Refreshing has started. */
    void a();
}
