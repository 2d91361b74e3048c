package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * Leaves the profile screen without saving.
 */
class EditUserInfoCloseListener implements View.OnClickListener {
    final EditUserInfoActivity activity;

    EditUserInfoCloseListener(EditUserInfoActivity editUserInfoActivity) {
        activity = editUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
