// Stand-in for the tab indicator library's colour bar (obfuscated as slidebar.a_2): a bar of one colour and height
// along the bottom of the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class a_2 implements b_2 {
    private final Paint paint = new Paint();
    private final int height;

    public a_2(Context context, int color, int height, b_2.a_2 gravity) {
        paint.setColor(color);
        this.height = height;
    }

    @Override
    public void a(Canvas canvas, int left, int right, int bottom) {
        canvas.drawRect(left, bottom - height, right, bottom, paint);
    }
}
