/*
 * Draws one small square dot per page and colours the current page's dot red and the rest light
 * grey. setPageCount rebuilds the dots and marks page 0; setCurrentPage only recolours. Both are
 * package-private, so only code in this package drives it.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** 分类宫格的页码圆点 */
public class GridViewPagerIndicator extends LinearLayout {
    public GridViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setPageCount(int count) {
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            // Dot size and margins are raw pixels.
            LayoutParams params = new LayoutParams(12, 12);
            params.setMargins(6, 0, 6, 0);
            addView(dot, params);
        }
        setCurrentPage(0);
    }

    void setCurrentPage(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            // A page outside 0 to count - 1 leaves every dot grey.
            getChildAt(i).setBackgroundColor(i == page ? Color.RED : Color.LTGRAY);
        }
    }
}
