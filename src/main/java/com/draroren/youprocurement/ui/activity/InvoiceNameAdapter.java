package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.BaseListAdapter2;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;

class InvoiceNameAdapter extends BaseListAdapter2<InvoiceManagerEntity.DataBean> {
    final InvoiceDetailTitleClickListener clickListener;

    InvoiceNameAdapter(InvoiceDetailTitleClickListener clickListener, Context context, int layout) {
        super(context, layout);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(ViewHolder holder, InvoiceManagerEntity.DataBean item) {
        holder.setText2(R.id.text1, item.getName());
    }
}
