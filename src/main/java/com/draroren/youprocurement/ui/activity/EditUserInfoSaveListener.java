package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * Save button. All work is delegated to submitUserInfo.
 */
class EditUserInfoSaveListener implements View.OnClickListener {
    final EditUserInfoActivity activity;

    EditUserInfoSaveListener(EditUserInfoActivity editUserInfoActivity) {
        activity = editUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        activity.submitUserInfo();
    }
}
