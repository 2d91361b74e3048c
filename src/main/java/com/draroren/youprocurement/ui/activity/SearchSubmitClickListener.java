/*
 * Search-button path matching the keyboard one: opens GoodListActivity with the untrimmed text
 * under "q", even if empty, then finishes the search screen.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class SearchSubmitClickListener implements View.OnClickListener
{
	SearchActivity activity;

	SearchSubmitClickListener(SearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity.context, GoodListActivity.class);
		intent.putExtra("q", activity.searchEdit.getText().toString());
		activity.startActivity(intent);
		activity.finish();
	}
}
