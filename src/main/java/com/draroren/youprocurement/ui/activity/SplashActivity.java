/*
 * Shows the splash layout, then after SPLASH_DELAY runs SplashNavigationRunnable, built with this
 * activity, on the main thread.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;

/** 启动页：停留片刻后首次打开进引导页，之后进主界面 */
public class SplashActivity extends BaseActivity {
    /**
     * Delay in milliseconds before the runnable is run.
     */
    private static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_layout);
        new Handler(getMainLooper()).postDelayed(new SplashNavigationRunnable(this), SPLASH_DELAY);
    }
}
