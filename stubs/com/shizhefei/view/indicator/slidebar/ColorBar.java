// Stand-in for the tab indicator library's colour bar: a bar of one colour and height along the bottom of the
// selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorBar implements ScrollBar {
    private final Paint paint = new Paint();
    private final int height;

    /**
     * Gravity is ignored here, unlike the library.
     */
    public ColorBar(Context context, int color, int height, ScrollBar.Gravity gravity) {
        paint.setColor(color);
        this.height = height;
    }

    @Override
    public void draw(Canvas canvas, int left, int right, int bottom) {
        canvas.drawRect(left, bottom - height, right, bottom, paint);
    }
}
