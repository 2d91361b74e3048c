/*
 * Receives the Alipay result posted by AlipayRunnable, parses it and shows a success or failure
 * toast. Only on success does it also ask the pay activity to send its refresh broadcasts.
 * Messages whose what is not 1 are ignored.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.PayResult;

import java.util.Map;

/**
 * 阿里支付结果处理
 */
class PayResultHandler extends Handler {
    final PayActivity activity;

    PayResultHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.parse();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                    activity.sendRefreshBroadcasts();
                } else {
                    Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            default:
                break;
        }
    }
}
