// Stand-in for the tab indicator library's text transition (obfuscated as com.shizhefei.view.indicator.a.a_2):
// the selected tab's text gets one size and colour, the others another.
package com.shizhefei.view.indicator.a;

import android.view.View;
import android.widget.TextView;

public class a_2 {
    private final float selectedSize;
    private final float size;
    private final int selectedColor;
    private final int color;

    public a_2(float selectedSize, float size, int selectedColor, int color) {
        this.selectedSize = selectedSize;
        this.size = size;
        this.selectedColor = selectedColor;
        this.color = color;
    }

    /** Styles a tab as selected or not. */
    public void a(View tab, boolean selected) {
        if (tab instanceof TextView) {
            ((TextView) tab).setTextSize(selected ? selectedSize : size);
            ((TextView) tab).setTextColor(selected ? selectedColor : color);
        }
    }
}
