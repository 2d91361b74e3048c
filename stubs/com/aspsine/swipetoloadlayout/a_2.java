// Stand-in for SwipeToLoadLayout's load-more listener (obfuscated as com.aspsine.swipetoloadlayout.a_2).
package com.aspsine.swipetoloadlayout;

public interface a_2 {
    /** Loading more has started. */
    void a();
}
