/*
 * Builds the swipe menu for each message row: one grey delete item, 50dp wide, with a white
 * size-18 title 删除 ("delete").
 */
package com.draroren.youprocurement.ui.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.draroren.youprocurement.common.util.DensityUtil;

class MessageDeleteMenuCreator implements SwipeMenuCreator {
    private final MessageCenterActivity activity;

    MessageDeleteMenuCreator(MessageCenterActivity activity) {

        this.activity = activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        // Only this one item is added, so index 0 in the menu's click listener is the delete
        // action.
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xC9,
                0xC9, 0xCE)));
        // Width is converted from dp with the activity context, so the item keeps the same
        // physical size across screen densities.
        deleteItem.setWidth(DensityUtil.dp2px(activity.context, 50.0F));
        deleteItem.setTitle("删除");
        deleteItem.setTitleSize(18);
        deleteItem.setTitleColor(Color.WHITE);
        menu.addMenuItem(deleteItem);
    }
}
