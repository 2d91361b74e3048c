/*
 * Closes MessageDetailActivity by calling finish on it when the bound close view is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class MessageDetailCloseListener implements View.OnClickListener {
    private final MessageDetailActivity activity;

    MessageDetailCloseListener(MessageDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
