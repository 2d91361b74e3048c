/*
 * Opens ApplyReturnInfoActivity for the bound order, with its id as "id", its order sn as "sn" and
 * its refund amount as "money".
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.common.bean.OrderListEntity;
import com.draroren.youprocurement.ui.activity.ApplyReturnInfoActivity;

class ReturnMoneyClickListener implements View.OnClickListener {
    ReturnMoneyClickListener(OrderAdapter adapter, OrderListEntity.DataBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    final OrderAdapter adapter;
    final OrderListEntity.DataBean item;

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ApplyReturnInfoActivity.class);
        intent.putExtra("id", item.getOrder_id());
        intent.putExtra("sn", item.getOrder_sn());
        // Concatenating with an empty string turns the amount into a String extra whatever its
        // type, so a value of 25.5 arrives as "25.5".
        intent.putExtra("money", item.getReturn_money() + "");
        adapter.fragment.startActivity(intent);
    }
}
