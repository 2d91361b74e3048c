/*
 * Click handler that leaves the password screen by finishing it, without sending any change.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class EditPasswordCloseListener implements View.OnClickListener {
    final EditPassWordActivity activity;

    EditPasswordCloseListener(EditPassWordActivity editPassWordActivity) {
        activity = editPassWordActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
