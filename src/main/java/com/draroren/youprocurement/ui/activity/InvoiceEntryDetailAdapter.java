/*
 * Binds each goods line of an invoice's detail into a row, showing the name and spec on two lines
 * together with the quantity.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.InvoiceEntityDetail;

class InvoiceEntryDetailAdapter extends CommonListAdapter<InvoiceEntityDetail.DataBean.DetailBean> {
    final InvoiceEntryActivity activity;

    InvoiceEntryDetailAdapter(InvoiceEntryActivity activity, Context context, int layout) {
        super(context, layout);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, InvoiceEntityDetail.DataBean.DetailBean item) {
        // Example: name "Pen" and spec "Blue" render as "Pen" above "Blue", and a num of 3 renders
        // as "3件".
        holder.setText(R.id.detail_title, item.getName() + "\n" + item.getSpec_key_name());
        holder.setText(R.id.detail_count, item.getNum() + "件");
    }
}
