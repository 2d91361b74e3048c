/*
 * Click handler that abandons the return form by finishing the return activity without submitting
 * anything.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class ApplyReturnCloseListener implements View.OnClickListener {
    final ApplyReturnInfoActivity activity;

    ApplyReturnCloseListener(ApplyReturnInfoActivity applyReturnInfoActivity) {
        activity = applyReturnInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
