/*
 * Finishes the return info activity when its back control is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 返回
 */
class ReturnInfoCloseListener implements View.OnClickListener {
    final ReturnInfoActivity activity;

    ReturnInfoCloseListener(ReturnInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
