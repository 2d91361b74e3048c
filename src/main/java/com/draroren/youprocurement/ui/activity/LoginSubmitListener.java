/*
 * Forwards a click on the login button to LoginActivity.login, and no checks are done here.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class LoginSubmitListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginSubmitListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.login();
    }
}
