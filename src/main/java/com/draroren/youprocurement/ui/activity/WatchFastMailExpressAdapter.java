/*
 * Binds each tracking entry on the shipment-info screen into a row of date, time and station text,
 * splitting acceptTime by character position.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ApplyFastMailInfoEntity;

/**
 * 物流信息 适配器
 */
class WatchFastMailExpressAdapter extends CommonListAdapter<ApplyFastMailInfoEntity.DataBean.ExpressBean>
{
	WatchFastMailInfoActivity activity;

	WatchFastMailExpressAdapter(WatchFastMailInfoActivity activity, Context context, int layoutRes)
	{
		super(context, layoutRes);
		this.activity = activity;
	}

	@Override
	protected void convert(ViewHolder holder, ApplyFastMailInfoEntity.DataBean.ExpressBean item)
	{
		// 分离日期
		String date = item.getAcceptTime().substring(0, 10);
		// 分离时间
		String time = item.getAcceptTime().
				substring(item.getAcceptTime().length() - 9, item.getAcceptTime().length());
		// A 19-character "YYYY-MM-DD hh:mm:ss" yields date "YYYY-MM-DD" and time " hh:mm:ss",
		// leading space included; fewer than 10 characters would make substring throw.
		holder.setText(R.id.fast_date, date);
		holder.setText(R.id.fast_time, time);
		holder.setText(R.id.fast_item, item.getAcceptStation());
	}
}
