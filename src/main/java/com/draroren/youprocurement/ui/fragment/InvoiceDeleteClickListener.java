package com.draroren.youprocurement.ui.fragment;

import android.view.View;

import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;

class InvoiceDeleteClickListener implements View.OnClickListener {
    final InvoiceManagerAdapter adapter;
    final InvoiceManagerEntity.DataBean bean;

    InvoiceDeleteClickListener(InvoiceManagerAdapter adapter, InvoiceManagerEntity.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        final com.flyco.dialog.d.a_2 dialog = new com.flyco.dialog.d.a_2(adapter.context);
        dialog.a(1);
        dialog.a("确定删除该发票?");
        dialog.a("确定", "取消");
        dialog.a(new InvoiceDeleteConfirmListener(this, dialog),
                new InvoiceDeleteCancelListener(this, dialog));
        dialog.show();
    }
}
