/*
 * Back-button handler for the user agreement screen; a click finishes it, returning to the screen
 * that opened it.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class UserAgreementBackClickListener implements View.OnClickListener
{
	UserAgreeMentActivity activity;

	UserAgreementBackClickListener(UserAgreeMentActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
