/*
 * A ViewPager subclass that adds only the XML-inflation constructor and no behaviour of its own.
 */
package com.draroren.youprocurement.ui.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** 服务页的大图翻页，跟随小图翻页 */
public class ServerViewPager extends ViewPager {
    public ServerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
