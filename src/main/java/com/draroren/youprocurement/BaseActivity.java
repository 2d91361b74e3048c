/*
 * Common base for the app's activities: on creation it stores itself in the public context and
 * activity fields and registers with AppManager, and it unregisters before the platform teardown
 * in onDestroy. Login state and the token are read from preferences, and logout clears them.
 */
package com.draroren.youprocurement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.draroren.youprocurement.common.manager.AppManager;
import com.draroren.youprocurement.common.util.PreferenceHelper;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

public class BaseActivity extends FragmentActivity {
    public Context context;
    public Activity activity;
    /**
     * Assigned by subclasses after they inflate their layout; this class never sets it.
     */
    public HeadViewNormal headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public boolean isLogin() {
        return PreferenceHelper.getBoolean(this, "isLogin");
    }

    public String getToken() {
        return (String) PreferenceHelper.get(this, "token", "");
    }

    /** 清除保存的登录信息 */
    public void logout() {
        PreferenceHelper.put(this, "isLogin", Boolean.FALSE);
        PreferenceHelper.remove(this, "token");
        PreferenceHelper.remove(this, "password");
    }
}
