/*
 * Pays an order by WeChat or Alipay. onCreate reads the order number from the intent, binds views,
 * registers a receiver, requests the order's payment info under that number and then attaches
 * listeners built with this activity to the two payment rows, the countdown and submit.
 * payWithWechat hands the order to a WeChat pay task; payWithAlipay posts orderId for an order
 * string, and runAlipay runs a given order string on a new thread. sendRefreshBroadcasts notifies
 * the order screens and also fires the pay-info action, which this activity's own receiver answers
 * by finishing.
 */
package com.draroren.youprocurement.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.WeixinPayTask;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class PayActivity extends BaseActivity {

    /**
     * Taken from the "order_no" intent extra; it is sent as master_order_sn and passed to the
     * WeChat task.
     */
    private String orderNo;
    private RelativeLayout wxpayLayout;
    private RelativeLayout aliPayLayout;
    TextView orderPriceView;
    TextView submitView;
    CheckBox wxCheckBox;
    CheckBox aliCheckBox;
    /**
     * Sent by both payment methods but never assigned in this class, so something else must fill
     * it before a payment starts.
     */
    String orderId;
    CountdownView countDownView;
    int countdownSeconds;
    String totalAmount;
    private PaySuccessReceiver paySuccessReceiver;

    /**
     * Built with this activity; the annotation silences the lint warning about a Handler that may
     * hold its activity.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new PayResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("支付订单");
        headView.getLeftView().setOnClickListener(new PayCloseListener(this));

        orderNo = getIntent().getStringExtra("order_no");

        // Views are bound before listeners are attached to them, and the receiver is registered
        // before the info request goes out.
        bindViews();
        registerPayReceiver();
        loadPayInfo();
        bindListeners();
    }

    private void bindViews() {
        wxpayLayout = (RelativeLayout) findViewById(R.id.wxpay);
        aliPayLayout = (RelativeLayout) findViewById(R.id.ali_pay_layout);
        submitView = (TextView) findViewById(R.id.submit);
        wxCheckBox = (CheckBox) findViewById(R.id.check_box_wx);
        aliCheckBox = (CheckBox) findViewById(R.id.check_box_ali);
        // The check boxes ignore taps, so selection goes through the row listeners.
        wxCheckBox.setClickable(false);
        aliCheckBox.setClickable(false);
        orderPriceView = (TextView) findViewById(R.id.order_price);
        countDownView = (CountdownView) findViewById(R.id.count_down_view);
    }

    /**
     * Sends only the order number, with no token.
     */
    private void loadPayInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("master_order_sn", orderNo);
        HttpClient.request("https://api.example/index.php?s=/Api/Order/getOrderInfo", params)
                .execute(new PayInfoCallback(this, context));
    }

    private void bindListeners() {
        wxpayLayout.setOnClickListener(new PaySelectFirstListener(this));
        aliPayLayout.setOnClickListener(new PaySelectSecondListener(this));
        countDownView.setOnCountdownEndListener(new CountdownEndListener(this));
        submitView.setOnClickListener(new PaySubmitListener(this));
    }

    /**
     * Passes a blank description, the amount "0.01", the order number and orderId to the WeChat
     * task.
     */
    final void payWithWechat() {
        new WeixinPayTask(this, "https://api.example/Api/Weixin/buy").pay(" ", "0.01", orderNo, orderId);
    }

    /**
     * Posts orderId to the Alipay order-string endpoint; the reply goes to a callback built with
     * this activity.
     */
    final void payWithAlipay() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        HttpClient.request("https://api.example/index.php?s=/Api/Order/alipayStrCode", params)
                .execute(new PayOrderCallback(this, context));
    }

    /**
     * Each call starts a new thread running AlipayRunnable with this activity and the order
     * string, so the work stays off the UI thread.
     */
    final void runAlipay(String payOrder) {
        AlipayRunnable payRunnable = new AlipayRunnable(this, payOrder);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void registerPayReceiver() {
        paySuccessReceiver = new PaySuccessReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("action.refresh.pay.info");
        registerReceiver(paySuccessReceiver, filter);
    }

    /**
     * The last broadcast reaches this activity's own receiver, so calling this also closes the
     * screen.
     */
    final void sendRefreshBroadcasts() {
        sendBroadcast(new Intent("action.refresh.order.detail"));
        sendBroadcast(new Intent("action.refresh.order.list"));
        sendBroadcast(new Intent("action.refresh.pay.info"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that registerPayReceiver stored.
        unregisterReceiver(paySuccessReceiver);
    }

    public class PaySuccessReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("action.refresh.pay.info".equals(intent.getAction())) {
                // Finishes the outer activity whenever the pay-info action arrives.
                PayActivity.this.finish();
            }
        }
    }
}
