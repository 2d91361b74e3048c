/*
 * Starts a search from the keyboard: a send action or an Enter key-down opens GoodListActivity
 * with the typed text as extra "q", closes the search screen and consumes the event.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener
{
	SearchActivity activity;

	SearchEditorActionListener(SearchActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if (actionId == EditorInfo.IME_ACTION_SEND||((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)))
		{
			// do search
			Intent intent = new Intent(activity.context, GoodListActivity.class);
			intent.putExtra("q", activity.searchEdit.getText().toString());
			activity.startActivity(intent);
			activity.finish();
			return true;
		}
		// Other actions return false so the editor's default handling still applies.
		return false;
	}
}
