// Stand-in for the tab indicator library's scroll bar under its plain name (the same as slidebar.b_2).
package com.shizhefei.view.indicator.slidebar;

public interface ScrollBar extends b_2 {
    enum Gravity {
        BOTTOM_FLOAT
    }
}
