/*
 * Click handler for the comment panel's delete button. It sends the bound order id to the
 * fragment's confirmDelete instead of deleting at once.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.View;

import com.draroren.youprocurement.common.bean.OrderListEntity;

class CommentDeleteClickListener implements View.OnClickListener {
    CommentDeleteClickListener(OrderAdapter adapter, OrderListEntity.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    final OrderAdapter adapter;
    final OrderListEntity.DataBean item;


    @Override
    public void onClick(View v) {
        adapter.fragment.confirmDelete(item.getOrder_id());
    }
}
