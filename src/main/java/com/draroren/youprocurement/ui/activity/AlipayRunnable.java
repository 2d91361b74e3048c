/*
 * Runs an Alipay payment for the given order string and hands the result map to the pay activity's
 * handler, where PayResultHandler reads it.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 进行阿里支付
 */
class AlipayRunnable implements Runnable {
    final PayActivity activity;
    final String payOrder;

    AlipayRunnable(PayActivity activity, String payOrder) {
        this.activity = activity;
        this.payOrder = payOrder;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口
        Map<String, String> result = alipay.payV2(payOrder, true);

        // The result travels as a message with what set to 1, so it is handled on the handler's
        // thread rather than on the thread running this task.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);
    }
}
