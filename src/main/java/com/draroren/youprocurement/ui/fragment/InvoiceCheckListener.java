/*
 * Records a row's check box change in the fragment's selectionMap under the holder's current
 * position. It then syncs the select-all box, checking it only when isAllSelected reports every
 * row chosen and unchecking it otherwise.
 */
package com.draroren.youprocurement.ui.fragment;

import android.widget.CompoundButton;

import com.draroren.youprocurement.common.adapter.ViewHolder;

class InvoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceAdapter adapter;
    final ViewHolder holder;

    InvoiceCheckListener(InvoiceAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapter.fragment.selectionMap.put(holder.getPosition(), isChecked);
        if (adapter.fragment.isAllSelected()) {
            adapter.fragment.selectAllBox.setChecked(true);
        } else {
            adapter.fragment.selectAllBox.setChecked(false);

        }
    }
}
