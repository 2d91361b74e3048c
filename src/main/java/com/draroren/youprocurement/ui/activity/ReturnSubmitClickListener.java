/*
 * Validates the return shipment form before a tracking lookup: a courier must be chosen in the
 * picker and a tracking number entered, each missing field giving its own toast.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.StringUtils;

class ReturnSubmitClickListener implements View.OnClickListener
{
	ReturnInfoActivity activity;

	ReturnSubmitClickListener(ReturnInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		if (activity.expressCode == null) // 如果没有选择物流公司
		{
			Toast.makeText(activity.context, "请选择物流公司", Toast.LENGTH_SHORT).show();
		}
		else if (StringUtils.isEmpty(activity.fastMailNoEdit.getText().toString())) // 如果没有输入物流订单编号
		{
			Toast.makeText(activity.context, "请输入快递编号", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Only this branch runs loadExpress, using the code set by
			// ExpressCompanyItemClickListener.
			activity.loadExpress(activity.expressCode, activity.fastMailNoEdit.getText().toString());
		}
	}
}
