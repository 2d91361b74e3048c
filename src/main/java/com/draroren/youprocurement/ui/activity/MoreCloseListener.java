/*
 * Closes MoreActivity by calling finish when the view it is bound to is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class MoreCloseListener implements View.OnClickListener {
    private final MoreActivity activity;

    MoreCloseListener(MoreActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
