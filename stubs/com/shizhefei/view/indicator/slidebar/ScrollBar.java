// Stand-in for the tab indicator library's scroll bar: what is drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface ScrollBar {
    enum Gravity {
        BOTTOM_FLOAT
    }

    /** Draws the bar under the tab spanning left..right of a row this high. */
    void draw(Canvas canvas, int left, int right, int bottom);
}
