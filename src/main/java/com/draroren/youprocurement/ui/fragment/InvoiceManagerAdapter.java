package com.draroren.youprocurement.ui.fragment;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.BaseListAdapter2;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;

class InvoiceManagerAdapter extends BaseListAdapter2<InvoiceManagerEntity.DataBean> {
    final InvoiceManagerFragment fragment;

    InvoiceManagerAdapter(InvoiceManagerFragment fragment, Context context, int listItemLayoutId) {
        super(context, listItemLayoutId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, InvoiceManagerEntity.DataBean item) {
        holder.setText2(R.id.company_name, "企业： " + item.getName());
        holder.setOnClickListener2(R.id.address_item_edit, new InvoiceEditClickListener(this, item));
        holder.setOnClickListener2(R.id.address_item_delete, new InvoiceDeleteClickListener(this, item));
    }
}
