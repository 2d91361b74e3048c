/*
 * Back-button handler for the shipment-info screen; a click just finishes
 * WatchFastMailInfoActivity.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class WatchFastMailBackClickListener implements View.OnClickListener
{
	WatchFastMailInfoActivity activity;

	WatchFastMailBackClickListener(WatchFastMailInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.finish();
	}
}
