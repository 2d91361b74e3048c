/*
 * Back-button handler for the registration screen; a click just finishes that activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class RegisterBackClickListener implements View.OnClickListener
{
	final registerActivity activity;

	RegisterBackClickListener(registerActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
