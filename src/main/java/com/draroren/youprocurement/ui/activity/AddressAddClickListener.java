/*
 * Forwards each click on its view to the activity's submitAddress, keeping submission logic in the
 * activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class AddressAddClickListener implements View.OnClickListener
{
	AddressAddActivity activity;

	AddressAddClickListener(AddressAddActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.submitAddress();
	}
}
