/*
 * Keeps cart selection in step with a row's checkbox. On click it stores the checkbox state in
 * selectedStates, mirrors it into the row's cart item map, submits the change and refreshes the
 * select-all state.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import com.draroren.youprocurement.common.adapter.ViewHolder;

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
        // A CheckBox toggles before its click listener runs, so isChecked already gives the new
        // state.
        this.adapter.activity.selectedStates.put(this.holder.getPosition(), this.checkBox.isChecked());
        // The cart item stores its selection as "1" or "0"
        this.adapter.activity.cartItems.get(this.holder.getPosition()).put("selected", (this.adapter.activity.selectedStates.get(this.holder.getPosition())?1:0) + "");
        this.adapter.activity.submitCartChanges();
        // This runs after the new state is stored, so the select-all refresh sees this row's
        // change.
        this.adapter.activity.updateSelectAll();
    }
}
