/*
 * Binds each saved invoice title into a single-line row of the title-picker dialog, showing only
 * its name. InvoiceDetailTitleClickListener creates it on each click, and InvoiceListCallback
 * fills it.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;

class InvoiceNameAdapter extends CommonListAdapter<InvoiceManagerEntity.DataBean> {
    final InvoiceDetailTitleClickListener clickListener;

    InvoiceNameAdapter(InvoiceDetailTitleClickListener clickListener, Context context, int layout) {
        super(context, layout);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(ViewHolder holder, InvoiceManagerEntity.DataBean item) {
        holder.setText(R.id.text1, item.getName());
    }
}
