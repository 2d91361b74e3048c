/*
 * Opens the registration screen, registerActivity, from the login screen, and LoginActivity stays
 * on the back stack.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class LoginRegisterClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context, registerActivity.class));
    }
}
