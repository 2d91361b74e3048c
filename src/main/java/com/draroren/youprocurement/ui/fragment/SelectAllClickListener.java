/*
 * Applies the select-all box to every row. After a click it reads the box's new state and sets all
 * itemCount selections to match. It then calls notifyDataSetChanged so InvoiceAdapter redraws each
 * check box from selectionMap.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    final OpenInvoiceFragment fragment;
    SelectAllClickListener(OpenInvoiceFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        if(fragment.selectAllBox.isChecked()){
            fragment.setAllSelected(fragment.itemCount,true);
            fragment.invoiceAdapter.notifyDataSetChanged();
        }else{
            fragment.setAllSelected(fragment.itemCount,false);
            fragment.invoiceAdapter.notifyDataSetChanged();
        }

    }
}
