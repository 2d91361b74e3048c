package com.draroren.youprocurement.ui.fragment;

import android.widget.CompoundButton;

import com.draroren.youprocurement.common.adapter.ViewHolder;

class InvoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    final InvoiceAdapter adapterOwner;
    final ViewHolder holder;

    InvoiceCheckListener(InvoiceAdapter adapter, ViewHolder holder) {
        adapterOwner = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        adapterOwner.fragment.selectionMap.put(holder.getPosition(), isChecked);
        if (adapterOwner.fragment.isAllSelected()) {
            adapterOwner.fragment.selectAllBox.setChecked(true);
        } else {
            adapterOwner.fragment.selectAllBox.setChecked(false);

        }
    }
}
