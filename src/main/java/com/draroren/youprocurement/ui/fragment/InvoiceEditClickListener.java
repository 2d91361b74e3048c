/*
 * Opens the invoice editor for one row, passing the invoice's id and name as the "id" and "name"
 * extras.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;
import com.draroren.youprocurement.ui.activity.InvoiceEditorActivity;

class InvoiceEditClickListener implements View.OnClickListener {
    private final InvoiceManagerAdapter adapter;
    private final InvoiceManagerEntity.DataBean bean;

    /**
     * Each row gets its own listener bound to that row's bean, so a tap always edits the invoice
     * the row was built for.
     */
    InvoiceEditClickListener(InvoiceManagerAdapter adapter, InvoiceManagerEntity.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, InvoiceEditorActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("name", bean.getName());
        adapter.fragment.startActivity(intent);
    }
}
