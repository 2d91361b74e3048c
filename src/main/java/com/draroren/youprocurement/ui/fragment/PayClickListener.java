/*
 * Opens PayActivity for the bound order, passing its id as "order_id" and its master order serial
 * as "order_no".
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.ui.activity.PayActivity;

class PayClickListener implements View.OnClickListener {
    PayClickListener(OrderAdapter adapter, OrderListEntity.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    final OrderAdapter adapter;
    final OrderListEntity.DataBean item;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PayActivity.class);
        intent.putExtra("order_id", item.getOrder_id());
        // The payment screen gets the master order serial, not the order's own sn field that the
        // refund screen uses.
        intent.putExtra("order_no", item.getMaster_order_sn());
        adapter.fragment.startActivity(intent);
    }
}
