package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.ExpressListEntity;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.NormalListDialog;

class ExpressCompanyItemClickListener implements OnOperItemClickL
{
	ExpressCompanyClickListener companyClickListener;
	NormalListDialog dialog;

	ExpressCompanyItemClickListener(ExpressCompanyClickListener companyClickListener, NormalListDialog dialog)
	{
		this.companyClickListener = companyClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onOperItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		companyClickListener.activity.expressTitle = ((ExpressListEntity.DataBean) companyClickListener.activity.giveMethodAdapter.getItem(position)).getNo();
		companyClickListener.activity.fastMailCompanyText.setText(((ExpressListEntity.DataBean) companyClickListener.activity.giveMethodAdapter.getItem(position)).getCom());
		dialog.dismiss();
	}
}
