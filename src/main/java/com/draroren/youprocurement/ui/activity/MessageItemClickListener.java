/*
 * Opens MessageDetailActivity for a tapped message row, passing that row's message_id and rec_id
 * as extras.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MessageItemClickListener implements AdapterView.OnItemClickListener {
    private final MessageCenterActivity activity;

    MessageItemClickListener(MessageCenterActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is looked up in activity.adapter by the clicked position, so the adapter's order
        // must match the rows shown.
        Intent intent = new Intent(activity.context, MessageDetailActivity.class);
        intent.putExtra("message_id", activity.adapter.getItem(position).getMessage_id());
        intent.putExtra("rec_id", activity.adapter.getItem(position).getRec_id());
        activity.startActivity(intent);

    }
}
