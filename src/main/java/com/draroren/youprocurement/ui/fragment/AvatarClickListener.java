/*
 * On a click in MineFragment, opens EditUserInfoActivity when the fragment reports a logged-in
 * user and LoginActivity otherwise.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.EditUserInfoActivity;
import com.draroren.youprocurement.ui.activity.LoginActivity;

class AvatarClickListener implements View.OnClickListener {
    private final MineFragment fragment;

    AvatarClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The login check is made at click time, so it reflects the state when the user taps.
        fragment.startActivity(new Intent(fragment.context,
                fragment.isLogin() ? EditUserInfoActivity.class : LoginActivity.class));
    }
}
