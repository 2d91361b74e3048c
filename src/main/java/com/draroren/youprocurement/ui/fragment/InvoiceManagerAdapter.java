/*
 * Binds each invoice to a list row. It shows the company name after a fixed label and attaches
 * edit and delete handlers tied to that row's invoice. The fragment field lets those handlers
 * reach the fragment, either to start the editor or to issue the delete request.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;

class InvoiceManagerAdapter extends CommonListAdapter<InvoiceManagerEntity.DataBean> {
    final InvoiceManagerFragment fragment;

    InvoiceManagerAdapter(InvoiceManagerFragment fragment, Context context, int listItemLayoutId) {
        super(context, listItemLayoutId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, InvoiceManagerEntity.DataBean item) {
        holder.setText(R.id.company_name, "企业： " + item.getName());
        holder.setOnClickListener(R.id.address_item_edit, new InvoiceEditClickListener(this, item));
        holder.setOnClickListener(R.id.address_item_delete, new InvoiceDeleteClickListener(this, item));
    }
}
