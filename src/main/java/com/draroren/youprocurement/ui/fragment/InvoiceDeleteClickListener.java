/*
 * Asks for confirmation before deleting an invoice. A tap builds a two-button dialog whose first
 * button runs InvoiceDeleteConfirmListener and whose second runs InvoiceDeleteCancelListener. The
 * delete request itself is only started from the confirm handler.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.View;

import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;
import com.flyco.dialog.widget.NormalDialog;

class InvoiceDeleteClickListener implements View.OnClickListener {
    final InvoiceManagerAdapter adapter;
    final InvoiceManagerEntity.DataBean bean;

    InvoiceDeleteClickListener(InvoiceManagerAdapter adapter, InvoiceManagerEntity.DataBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        final NormalDialog dialog = new NormalDialog(adapter.context);
        dialog.style(1);
        dialog.content("确定删除该发票?");
        dialog.btnText("确定", "取消");
        // The handlers are passed in the same order as the button texts, so each label gets its
        // matching listener.
        dialog.setOnBtnClickL(new InvoiceDeleteConfirmListener(this, dialog),
                new InvoiceDeleteCancelListener(this, dialog));
        dialog.show();
    }
}
