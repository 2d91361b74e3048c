package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.ExpressListEntity;

class ExpressCompanyItemClickListener implements com.flyco.dialog.b.b_2
{
	ExpressCompanyClickListener companyClickListener;
	com.flyco.dialog.d.b_2 dialog;

	ExpressCompanyItemClickListener(ExpressCompanyClickListener companyClickListener, com.flyco.dialog.d.b_2 dialog)
	{
		this.companyClickListener = companyClickListener;
		this.dialog = dialog;
	}

	@Override
	public void a(AdapterView<?> parent, View view, int position, long id)
	{
		companyClickListener.activity.expressTitle = ((ExpressListEntity.DataBean) companyClickListener.activity.giveMethodAdapter.getItem(position)).getNo();
		companyClickListener.activity.fastMailCompanyText.setText(((ExpressListEntity.DataBean) companyClickListener.activity.giveMethodAdapter.getItem(position)).getCom());
		dialog.dismiss();
	}
}
