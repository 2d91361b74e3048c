/*
 * Binds each tracking entry on the return-info screen into a row of date, time and station text.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ExpressEntity;

/**
 * 物流信息
 */
class ReturnExpressAdapter  extends CommonListAdapter<ExpressEntity.DataBean.ExpressBean>
{

	ReturnInfoActivity activity;

	ReturnExpressAdapter(ReturnInfoActivity activity, Context context, int layoutRes)
	{
		super(context, layoutRes);
		this.activity = activity;
	}

	@Override
	protected void convert(ViewHolder holder, ExpressEntity.DataBean.ExpressBean item)
	{
		// acceptTime is split by position, so it needs at least 10 characters; a 19-character
		// "YYYY-MM-DD hh:mm:ss" gives date "YYYY-MM-DD" and time " hh:mm:ss", leading space
		// included, while a shorter value makes substring throw.
		String date = item.getAcceptTime().substring(0, 10);
		String time = item.getAcceptTime().
				substring(item.getAcceptTime().length() - 9, item.getAcceptTime().length());
		holder.setText(R.id.fast_date, date);
		holder.setText(R.id.fast_time, time);
		holder.setText(R.id.fast_item, item.getAcceptStation());
	}
}
