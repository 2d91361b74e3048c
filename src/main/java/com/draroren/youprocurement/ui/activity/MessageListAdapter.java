/*
 * Binds a MessageCenterEntity.DataBean to a message row: send time, a title shortened when long,
 * and an unread marker.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.MessageCenterEntity;

class MessageListAdapter extends CommonListAdapter<MessageCenterEntity.DataBean> {
    private final MessageCenterActivity activity;

    MessageListAdapter(MessageCenterActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);

        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, MessageCenterEntity.DataBean data) {
        holder.setText(R.id.message_time, data.getSend_time());
        char[] charArray = data.getTitle().toCharArray();
        // Titles of 10 or more chars are cut to their first 9 plus an ellipsis, e.g. a 12-char
        // title shows 9 chars then …; shorter titles are shown whole.
        if (charArray.length >= 10) {
            String title = new String(charArray, 0, 9);
            title += "…";

            holder.setText(R.id.title, title);
        } else {
            holder.setText(R.id.title, data.getTitle());
        }
        // The tag image is visible only when is_look equals "0".
        holder.setVisible(R.id.message_tag_img, data.getIs_look().equals("0"));
    }
}
