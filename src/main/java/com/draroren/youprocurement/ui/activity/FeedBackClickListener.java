/*
 * Starts FeedBackActivity from MoreActivity on click, building the intent from the activity's
 * context field.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class FeedBackClickListener implements View.OnClickListener {
    private final MoreActivity activity;

    FeedBackClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, FeedBackActivity.class);
        activity.startActivity(intent);
    }
}
