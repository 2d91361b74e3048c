/*
 * When the payment countdown ends, greys out the pay button and makes it unclickable, so the order
 * can no longer be submitted from this screen.
 */
package com.draroren.youprocurement.ui.activity;

import cn.iwgang.countdownview.CountdownView;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.DensityUtil;

/**
 * 倒计时结束监听接口
 */
class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    final PayActivity activity;

    CountdownEndListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEnd(CountdownView cv) {
        activity.submitView.setBackgroundResource(R.drawable.fillet_circle_gray_btn);
        // Padding is set again after the background change, which can replace the view's padding;
        // 10dp is converted to pixels for the screen density.
        int padding = DensityUtil.dp2px(activity.context, 10.0F);
        activity.submitView.setPadding(padding, padding, padding, padding);
        activity.submitView.setClickable(false);
    }
}
