/*
 * Back-button handler for the search screen; a click finishes that activity without searching.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class SearchBackClickListener implements View.OnClickListener
{
	SearchActivity activity;

	SearchBackClickListener(SearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
