/*
 * Counts down on the send-code button once per second, then restores its label and makes it
 * clickable.
 */
package com.draroren.youprocurement.ui.activity;

class VerifyCodeCountdown implements Runnable {
    final LostPassWordActivity activity;

    VerifyCodeCountdown(LostPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Example: starting from 60 the button shows 59 down to 0, and the tick after that
        // restores it.
        if (this.activity.countdownSeconds == 0) {
            this.activity.sendCodeButton.setText("获取验证码");
            this.activity.sendCodeButton.setClickable(true);
            return;
        }
        this.activity.countdownSeconds--;
        this.activity.sendCodeButton.setText(this.activity.countdownSeconds + "");
        this.activity.handler.postDelayed(this, 1000);
    }
}
