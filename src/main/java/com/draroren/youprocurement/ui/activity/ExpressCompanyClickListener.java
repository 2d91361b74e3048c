package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.view.animation.LayoutAnimationController;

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

		NormalListDialog dialog = new NormalListDialog(activity.mContext, activity.giveMethodAdapter);
		dialog.isTitleShow(false)
				.itemTextSize(16.0F)
				.layoutAnimation((LayoutAnimationController) null)
				.widthScale(1.0F);
		dialog.setOnOperItemClickL(new ExpressCompanyItemClickListener(this, dialog));
		dialog.show();
	}
}
