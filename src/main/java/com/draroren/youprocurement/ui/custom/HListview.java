/*
 * ListView that measures itself to the full height of all its rows.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** 嵌在可滚动的页面或列表项里的 ListView：高度按全部内容撑开，不再自己滚动 */
public class HListview extends ListView {
    public HListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets every row be measured and counted; shifting by 2 keeps the
        // size within the bits a MeasureSpec holds.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
