/*
 * Item handler for the outer order list that opens OrderDetailActivity for the tapped row.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.ui.activity.OrderDetailActivity;

class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    OrderListItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    final OrderListFragment fragment;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.context, OrderDetailActivity.class);
        // The order id comes from the adapter item at the tapped position and is sent under the
        // "id" extra.
        intent.putExtra("id", fragment.orderAdapter.getItem(position).getOrder_id());
        fragment.startActivity(intent);
    }
}
