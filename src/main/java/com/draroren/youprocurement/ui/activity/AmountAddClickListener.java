/*
 * Raises a cart row's quantity when the add button is pressed, capped at the goods storage. It
 * then writes the amount into the activity's goodsNums and into the row's cart item map, and
 * submits the cart changes.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.ui.custom.AmountView;

class AmountAddClickListener implements View.OnClickListener {
    final CartListAdapter adapter;
    final AmountView amountView;
    final ViewHolder holder;

    AmountAddClickListener(CartListAdapter adapter, AmountView amountView, ViewHolder holder) {
        this.adapter = adapter;
        this.amountView = amountView;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // At the storage limit the amount stays as it is, yet it is still written back and
        // submitted below. For example, storage 5 and amount 5 stays 5.
        if(this.amountView.getAmount() < this.amountView.getGoods_storage()) {
            this.amountView.setAmount(this.amountView.getAmount() + 1);
        }

        // The position is read from the holder at click time, and that one index keys both
        // goodsNums and cartItems.
        this.adapter.activity.goodsNums.put(this.holder.getPosition(), this.amountView.getAmount());
        this.adapter.activity.cartItems.get(this.holder.getPosition()).put("goodsNum", this.adapter.activity.goodsNums.get(this.holder.getPosition()) + "");
        this.adapter.activity.submitCartChanges();
    }
}
