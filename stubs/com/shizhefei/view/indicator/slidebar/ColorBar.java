// Stand-in for the tab indicator library's colour bar under its plain name (the same as slidebar.a_2).
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

public class ColorBar extends a_2 implements ScrollBar {
    public ColorBar(Context context, int color, int height, ScrollBar.Gravity gravity) {
        super(context, color, height, b_2.a_2.valueOf(gravity.name()));
    }
}
