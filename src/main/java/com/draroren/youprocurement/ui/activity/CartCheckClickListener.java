package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import com.draroren.youprocurement.common.adapter.ViewHolder;

import java.util.Map;

class CartCheckClickListener implements View.OnClickListener {
    final CartListAdapter adapter;
    final ViewHolder holder;
    final CheckBox checkBox;

    CartCheckClickListener(CartListAdapter adapter, ViewHolder holder, CheckBox checkBox) {
        this.adapter = adapter;
        this.holder = holder;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        this.adapter.activity.selectedStates.put(Integer.valueOf(this.holder.getPosition()), Boolean.valueOf(this.checkBox.isChecked()));
        // The cart item stores its selection as "1" or "0"
        ((Map)this.adapter.activity.cartItems.get(this.holder.getPosition())).put("selected", (((Boolean)this.adapter.activity.selectedStates.get(Integer.valueOf(this.holder.getPosition()))).booleanValue()?1:0) + "");
        this.adapter.activity.sendRefreshBroadcast();
        this.adapter.activity.updateSelectAll();
    }
}
