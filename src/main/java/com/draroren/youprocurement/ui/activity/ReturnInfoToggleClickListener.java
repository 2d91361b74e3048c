/*
 * Switches the return-info screen from its waiting section to the logistics submission form by
 * hiding waitInfoLayout and showing submitInfoLayout.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class ReturnInfoToggleClickListener implements View.OnClickListener
{
	ReturnInfoActivity activity;

	ReturnInfoToggleClickListener(ReturnInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		activity.waitInfoLayout.setVisibility(View.GONE);
		activity.submitInfoLayout.setVisibility(View.VISIBLE);
	}
}
