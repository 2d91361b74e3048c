/*
 * Handles taps on a message row's swipe menu: index 0 looks up that row's rec_id in the adapter
 * and asks MessageCenterActivity to delete it.
 */
package com.draroren.youprocurement.ui.activity;

import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

class MessageDeleteMenuListener implements SwipeMenuListView.OnMenuItemClickListener {
    private final MessageCenterActivity activity;

    MessageDeleteMenuListener(MessageCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                //删除
                String recId = activity.adapter.getItem(position).getRec_id();

                activity.deleteMessage(recId);
                break;
            case 1:
                Toast.makeText(activity.context, "asdfasdf", Toast.LENGTH_SHORT).show();

                break;

        }


        // Returning false tells the swipe list the click was not consumed, so the list closes the
        // open menu itself.
        return false;
    }

}
