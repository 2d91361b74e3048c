/*
 * Opens WatchFastMailInfoActivity for the bound order, passing its id under the "order_id" extra.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.ui.activity.WatchFastMailInfoActivity;

class FastMailClickListener implements View.OnClickListener {
    FastMailClickListener(OrderAdapter adapter, OrderListEntity.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    final OrderAdapter adapter;
    final OrderListEntity.DataBean item;

    @Override
    public void onClick(View v) {
        // The intent is built from the adapter's context but launched through the fragment, so the
        // activity starts against the fragment's host.
        Intent intent = new Intent(adapter.context, WatchFastMailInfoActivity.class);
        intent.putExtra("order_id", item.getOrder_id());
        adapter.fragment.startActivity(intent);
    }
}
