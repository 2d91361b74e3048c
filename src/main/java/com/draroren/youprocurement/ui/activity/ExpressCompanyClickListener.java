/*
 * Opens the courier-company picker: it asks the activity to load the list, then shows an untitled,
 * full-width list dialog backed by the activity's shared adapter, with selection handled by
 * ExpressCompanyItemClickListener.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

import com.flyco.dialog.widget.NormalListDialog;

class ExpressCompanyClickListener implements View.OnClickListener
{
	ReturnInfoActivity activity;

	ExpressCompanyClickListener(ReturnInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.loadExpressList();

		NormalListDialog dialog = new NormalListDialog(activity.context, activity.expressCompanyAdapter);
		dialog.isTitleShow(false)
				.itemTextSize(16.0F)
				.layoutAnimation(null)
				.widthScale(1.0F);
		dialog.setOnOperItemClickL(new ExpressCompanyItemClickListener(this, dialog));
		dialog.show();
	}
}
