/*
 * Click handler that starts the password change through the activity's submitPasswordChange
 * method.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class EditPasswordSubmitListener implements View.OnClickListener {
    final EditPassWordActivity activity;

    EditPasswordSubmitListener(EditPassWordActivity editPassWordActivity) {
        activity = editPassWordActivity;
    }

    @Override
    public void onClick(View view) {
        activity.submitPasswordChange();
    }
}
