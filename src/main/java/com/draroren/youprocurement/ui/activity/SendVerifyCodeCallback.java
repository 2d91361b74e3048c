package com.draroren.youprocurement.ui.activity;

class SendVerifyCodeCallback implements cn.smssdk.b_2 {
    final SendVerifyCodeListener clickListener;

    SendVerifyCodeCallback(SendVerifyCodeListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean a(String country, String phone) {
        return false;
    }
}
