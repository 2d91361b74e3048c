package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.view.animation.LayoutAnimationController;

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

		com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(activity.mContext, activity.giveMethodAdapter);
		dialog.a(false)
				.b(16.0F)
				.a((LayoutAnimationController) null)
				.a(1.0F);
		dialog.a(new ExpressCompanyItemClickListener(this, dialog));
		dialog.show();
	}
}
