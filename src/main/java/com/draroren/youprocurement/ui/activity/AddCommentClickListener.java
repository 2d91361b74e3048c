/*
 * Forwards a click on its view to the owning activity's submitComment, using the activity it was
 * built with.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class AddCommentClickListener implements View.OnClickListener {
    private final AddCommentActivity activity;

    AddCommentClickListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitComment();
    }
}
