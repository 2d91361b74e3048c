/*
 * Closes LoginActivity when its close control is clicked, without touching any stored login state.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class LoginCloseListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginCloseListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
