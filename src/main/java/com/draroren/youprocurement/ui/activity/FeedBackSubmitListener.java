/*
 * Guards feedback submission. Empty input shows a prompt, and any other text goes to the
 * activity's submitFeedback.
 */
package com.draroren.youprocurement.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

class FeedBackSubmitListener implements View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackSubmitListener(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }

    @Override
    public void onClick(View view) {
        // Only an empty string is rejected, and whitespace-only text passes because isEmpty does
        // not trim.
        if (TextUtils.isEmpty(activity.feedbackInput.getText().toString())) {
            Toast.makeText(activity.context, "请输入提交内容", Toast.LENGTH_SHORT).show();
        } else {
            activity.submitFeedback(activity.feedbackInput.getText().toString());
        }
    }
}
