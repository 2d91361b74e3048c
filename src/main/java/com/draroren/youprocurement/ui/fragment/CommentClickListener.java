/*
 * Opens AddCommentActivity for the order in the clicked row, passing the whole order entity under
 * the "orderList" extra.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.ui.activity.AddCommentActivity;

class CommentClickListener implements View.OnClickListener {
    CommentClickListener(OrderAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    final OrderAdapter adapter;
    final ViewHolder holder;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, AddCommentActivity.class);
        // The order is looked up by the holder's current position at click time rather than
        // captured when the row was bound.
        intent.putExtra("orderList", adapter.fragment.orderAdapter.getItem(holder.getPosition()));
        adapter.fragment.startActivity(intent);
    }
}
