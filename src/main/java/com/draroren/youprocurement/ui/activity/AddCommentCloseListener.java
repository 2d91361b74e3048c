/*
 * Click handler that closes the comment screen it was built with by finishing that activity, and
 * it holds no other state.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class AddCommentCloseListener implements View.OnClickListener {
    final AddCommentActivity activity;

    AddCommentCloseListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
