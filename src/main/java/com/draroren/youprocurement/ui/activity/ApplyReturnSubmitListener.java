/*
 * Click handler that passes submission of the return request to the activity's submitReturn
 * method, which does the work.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class ApplyReturnSubmitListener implements View.OnClickListener {
    final ApplyReturnInfoActivity activity;

    ApplyReturnSubmitListener(ApplyReturnInfoActivity applyReturnInfoActivity) {
        activity = applyReturnInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.submitReturn();
    }
}
