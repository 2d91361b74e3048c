/*
 * List adapter for the courier-company picker opened by ExpressCompanyClickListener; each row
 * shows one entry's getCom text in text1, and ExpressCompanyItemClickListener later reads getNo
 * from the same entries by position.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ExpressListEntity;

class ExpressCompanyAdapter extends CommonListAdapter<ExpressListEntity.DataBean>
{
	ReturnInfoActivity activity;

	ExpressCompanyAdapter(ReturnInfoActivity activity, Context context, int layoutRes)
	{
		super(context, layoutRes);
		this.activity = activity;
	}

	@Override
	protected void convert(ViewHolder holder, ExpressListEntity.DataBean item)
	{
		holder.setText(R.id.text1, item.getCom());
	}
}
