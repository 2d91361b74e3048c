/*
 * Item handler for an order's nested goods list. Tapping any goods line opens OrderDetailActivity
 * for the enclosing order, passing its id under "id".
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.ui.activity.OrderDetailActivity;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
    OrderItemClickListener(OrderAdapter adapter, OrderListEntity.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    final OrderAdapter adapter;
    final OrderListEntity.DataBean item;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(adapter.context, OrderDetailActivity.class);
        // The tapped position is ignored; the order captured at bind time decides which detail
        // screen opens.
        intent.putExtra("id", item.getOrder_id());
        adapter.fragment.startActivity(intent);
    }
}
