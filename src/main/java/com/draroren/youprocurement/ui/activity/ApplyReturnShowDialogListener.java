/*
 * Click handler that opens the activity's reason dialog, so the dialog must already be built by
 * the time this is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class ApplyReturnShowDialogListener implements View.OnClickListener {
    final ApplyReturnInfoActivity activity;

    ApplyReturnShowDialogListener(ApplyReturnInfoActivity applyReturnInfoActivity) {
        activity = applyReturnInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.reasonDialog.show();
    }
}
