/*
 * Click handler that leaves the feedback screen by finishing it, which drops whatever was typed.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class FeedBackCloseListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackCloseListener(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
