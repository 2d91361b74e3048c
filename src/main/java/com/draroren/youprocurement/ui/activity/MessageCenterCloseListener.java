/*
 * Closes MessageCenterActivity by calling finish on it whenever the bound close view is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class MessageCenterCloseListener implements View.OnClickListener {

    private final MessageCenterActivity activity;

    MessageCenterCloseListener(MessageCenterActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
