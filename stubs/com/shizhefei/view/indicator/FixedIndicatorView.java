// Stand-in for the tab indicator library's tab row view: a horizontal LinearLayout of equally wide tab views; a
// click on a tab turns the pager to it, and the pager's scroll bar is drawn under the selected tab.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorViewPager pager;
    private int selected;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void showTabs(final IndicatorViewPager pager, int selected) {
        this.pager = pager;
        this.selected = selected;
        int count = pager.adapter.count();
        if (getChildCount() != count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                final int position = i;
                View tab = pager.adapter.tab(i, null, this);
                tab.setOnClickListener(v -> pager.getViewPager().setCurrentItem(position));
                // each tab keeps the height its own layout gives it (a fixed-size dot, or the row's height)
                int height = tab.getLayoutParams() != null ? tab.getLayoutParams().height : LayoutParams.MATCH_PARENT;
                addView(tab, new LayoutParams(0, height, 1));
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selected);
            if (pager.transition != null) {
                pager.transition.onTransition(getChildAt(i), i == selected);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pager != null && pager.scrollBar != null && selected < getChildCount()) {
            View tab = getChildAt(selected);
            // Drawn under the selected tab only, without following the pager while it scrolls, as
            // the library's bar does.
            pager.scrollBar.draw(canvas, tab.getLeft(), tab.getRight(), getHeight());
        }
    }
}
