// Stand-in for the tab indicator library's scroll bar (obfuscated as slidebar.b_2): what is drawn under the
// selected tab; b_2.a_2 is its gravity.
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

public interface b_2 {
    enum a_2 {
        BOTTOM_FLOAT
    }

    /** Draws the bar under the tab spanning left..right of a row this high. */
    void a(Canvas canvas, int left, int right, int bottom);
}
