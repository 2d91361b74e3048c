/*
 * Applies a picked courier company: the row position indexes the activity's adapter, whose getNo
 * value becomes expressCode and whose getCom text fills the company label, then the dialog closes.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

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
		// Setting expressCode here is what lets ReturnSubmitClickListener pass its null check.
		companyClickListener.activity.expressCode = companyClickListener.activity.expressCompanyAdapter.getItem(position).getNo();
		companyClickListener.activity.fastMailCompanyText.setText(companyClickListener.activity.expressCompanyAdapter.getItem(position).getCom());
		dialog.dismiss();
	}
}
