/*
 * Handler passed to SMSSDK when a verification code is requested; it always returns false and
 * ignores the country and phone it receives.
 */
package com.draroren.youprocurement.ui.activity;

import cn.smssdk.OnSendMessageHandler;

class SendVerifyCodeCallback implements OnSendMessageHandler {
    final SendVerifyCodeListener clickListener;

    SendVerifyCodeCallback(SendVerifyCodeListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onSendMessage(String country, String phone) {
        return false;
    }
}
