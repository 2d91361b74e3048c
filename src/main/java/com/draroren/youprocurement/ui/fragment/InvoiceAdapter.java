/*
 * Binds each open-invoice entry to a list row: a round invoice icon, the title and issue time with
 * Chinese labels, and a check box. The box state is read from the owning OpenInvoiceFragment's
 * selectionMap by row position. Each bind attaches an InvoiceCheckListener that writes changes
 * back to that same map, so the adapter, the listener and the select-all handler all share one
 * selection store.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.CircleTransform;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.OpenInvoiceEntity;
import com.squareup.picasso.Picasso;

class InvoiceAdapter extends CommonListAdapter<OpenInvoiceEntity.DataBean> {
    final OpenInvoiceFragment fragment;
    InvoiceAdapter(OpenInvoiceFragment fragment, Context context, int layout) {
        super(context,layout);
        this.fragment=fragment;
    }

    @Override
    protected void convert(final ViewHolder holder, OpenInvoiceEntity.DataBean item) {
        ImageView imageView=(ImageView)holder.getView(R.id.image);
        // The icon is the same bundled drawable for every row, cropped to a circle by
        // CircleTransform.
        Picasso.with(context).load(R.drawable.invoice_img).transform(new CircleTransform()).into(imageView);
        holder.setText(R.id.invoice_title,"发票抬头："+item.getTitle());
        holder.setText(R.id.invoice_date,"开票时间："+item.getInvoice_time());
        CheckBox checkBox =(CheckBox)holder.getConvertView().findViewById(R.id.check_box);
        checkBox.setChecked(fragment.selectionMap.get(holder.getPosition()));
        checkBox.setOnCheckedChangeListener(new InvoiceCheckListener(this,holder));
    }
}
