// Stand-in for the tab indicator library's text transition: the selected tab's text gets one size and colour, the
// others another.
package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

public class OnTransitionTextListener {
    private final float selectedSize;
    private final float size;
    private final int selectedColor;
    private final int color;

    public OnTransitionTextListener(float selectedSize, float size, int selectedColor, int color) {
        this.selectedSize = selectedSize;
        this.size = size;
        this.selectedColor = selectedColor;
        this.color = color;
    }

    /** Styles a tab as selected or not. */
    public void onTransition(View tab, boolean selected) {
        // This switches at once, unlike the library, which blends while scrolling.
        if (tab instanceof TextView) {
            ((TextView) tab).setTextSize(selected ? selectedSize : size);
            ((TextView) tab).setTextColor(selected ? selectedColor : color);
        }
    }
}
