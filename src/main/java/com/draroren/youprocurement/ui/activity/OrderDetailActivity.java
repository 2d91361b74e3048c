/*
 * Shows one order's details and lets the user act on it. onCreate reads the order id from the
 * launching intent, binds every view, starts a detail request and registers a receiver for the
 * detail-refresh action. showOrderDetail reads orderDetail to fill the address, fees, invoice,
 * totals and goods list, then shows only the button bar that matches the status name. Delete,
 * cancel and confirm each post the loaded order_id with the token to their own endpoint, so
 * orderDetail must be set before any of them runs. sendRefreshBroadcasts fires the detail action,
 * which this activity's own receiver catches to clear the goods list and request the detail again.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.bean.OrderDetailEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HListview;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.flyco.dialog.widget.NormalDialog;

import java.util.HashMap;

public class OrderDetailActivity extends BaseActivity {

    /**
     * Read from the "id" intent extra and sent as the id parameter on every detail request; it
     * stays null if the extra is absent.
     */
    String orderId;
    /**
     * Package-visible, so classes in this package can set and read it; it is null until assigned,
     * and showOrderDetail and every order action dereference it.
     */
    OrderDetailEntity orderDetail;

    private ScrollView scrollView;
    private RelativeLayout chooseAddressLayout;
    private LinearLayout hasAddressLayout;
    private TextView receiverPersonView;
    private TextView phoneView;
    private TextView addressDetailView;
    private LinearLayout noAddressLayout;
    private HListview goodsListView;
    private TextView serviceMoneyView;
    private RelativeLayout giveMethodLayout;
    private TextView giveMethodTextView;
    private TextView fastMoneyView;
    private RelativeLayout invoiceLayout;
    private TextView invoiceTitleView;
    private TextView invoiceTypeView;
    private TextView invoiceDetailView;
    private TextView orderSnView;
    private TextView buyVipView;
    private TextView allCountView;
    private TextView allMoneyView;
    private TextView gotoOrderView;

    private LinearLayout orderStatusLayout;
    private TextView orderReturnMoneyView;
    private TextView orderFastMailView;
    private TextView orderSubmitView;

    private LinearLayout payWaitLayout;
    private TextView payOrderView;
    private TextView payCancelOrderView;

    private LinearLayout payDoneLayout;
    private TextView payDoneDeleteView;

    private LinearLayout commentLayout;
    private TextView commentOrderView;
    private TextView commentDeleteOrderView;

    private LinearLayout returnLayout;
    private TextView returnInfoView;

    private LinearLayout returnDoneLayout;
    private TextView returnDoneInfoView;
    private TextView returnDeleteOrderView;

    /**
     * Holds the order's goods rows, laid out with order_confirm_item; refreshOrderDetail empties
     * it before each reload.
     */
    private CommonListAdapter<OrderDetailEntity.DataBean.GoodsListBean> goodsAdapter;
    /**
     * Kept so that onDestroy unregisters the same instance that registerRefreshReceiver
     * registered.
     */
    private OrderDetailReceiver refreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_detail_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new OrderDetailBackClickListener(this));
        headView.setMiddleView("订单详情");

        orderId = getIntent().getStringExtra("id");

        // Views and the adapter must exist before the request goes out, because showOrderDetail
        // writes into these views and into goodsAdapter.
        initViews();
        loadOrderDetail();
        registerRefreshReceiver();
    }

    /**
     * Posts the token and orderId to the detail endpoint; the callback is given both this activity
     * and its context, and nothing is displayed here.
     */
    private void loadOrderDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("id", orderId);
        HttpClient.request("https://api.example/index.php?s=/Api/Order/getOrderDetail", params)
                .execute(new OrderDetailResponseCallback(this, context));
    }

    private void initViews() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        chooseAddressLayout = (RelativeLayout) findViewById(R.id.choose_address);
        hasAddressLayout = (LinearLayout) findViewById(R.id.has_address_layout);
        receiverPersonView = (TextView) findViewById(R.id.receiver_person);
        phoneView = (TextView) findViewById(R.id.phone);
        addressDetailView = (TextView) findViewById(R.id.address_detail);
        noAddressLayout = (LinearLayout) findViewById(R.id.no_address_layout);
        goodsListView = (HListview) findViewById(R.id.listview);
        serviceMoneyView = (TextView) findViewById(R.id.server_money);
        giveMethodLayout = (RelativeLayout) findViewById(R.id.give_method);
        giveMethodTextView = (TextView) findViewById(R.id.give_method_text);
        fastMoneyView = (TextView) findViewById(R.id.fast_money);
        invoiceLayout = (RelativeLayout) findViewById(R.id.invoice);
        invoiceTitleView = (TextView) findViewById(R.id.invoice_title);
        invoiceTypeView = (TextView) findViewById(R.id.invoice_type);
        invoiceDetailView = (TextView) findViewById(R.id.invoice_detail);
        orderSnView = (TextView) findViewById(R.id.order_sn);
        buyVipView = (TextView) findViewById(R.id.buy_vip);
        allCountView = (TextView) findViewById(R.id.all_count);
        allMoneyView = (TextView) findViewById(R.id.all_money);
        gotoOrderView = (TextView) findViewById(R.id.goto_order);

        orderStatusLayout = (LinearLayout) findViewById(R.id.order_status_layout);
        orderReturnMoneyView = (TextView) findViewById(R.id.order_return_money);
        orderFastMailView = (TextView) findViewById(R.id.order_fast_mail);
        orderSubmitView = (TextView) findViewById(R.id.order_submit);

        payWaitLayout = (LinearLayout) findViewById(R.id.pay_wait);
        payOrderView = (TextView) findViewById(R.id.pay_order);
        payCancelOrderView = (TextView) findViewById(R.id.pay_cancel_order);

        payDoneLayout = (LinearLayout) findViewById(R.id.pay_done_layout);
        payDoneDeleteView = (TextView) findViewById(R.id.pay_done_delete);

        commentLayout = (LinearLayout) findViewById(R.id.comment_layout);
        commentOrderView = (TextView) findViewById(R.id.comment_order);
        commentDeleteOrderView = (TextView) findViewById(R.id.comment_delete_order);

        returnLayout = (LinearLayout) findViewById(R.id.return_layout);
        returnInfoView = (TextView) findViewById(R.id.return_info);

        returnDoneLayout = (LinearLayout) findViewById(R.id.return_done_layout);
        returnDoneInfoView = (TextView) findViewById(R.id.return_done_info);
        returnDeleteOrderView = (TextView) findViewById(R.id.return_delete_order);

        // This screen uses only the filled address block, so the empty-address variant stays
        // hidden.
        noAddressLayout.setVisibility(View.GONE);
        hasAddressLayout.setVisibility(View.VISIBLE);

        // The adapter is built with this activity and attached once; later loads only swap its
        // data.
        goodsAdapter = new OrderDetailGoodsAdapter(this, context, R.layout.order_confirm_item);
        goodsListView.setAdapter(goodsAdapter);
    }

    /**
     * Fills every view from orderDetail.getData(), so orderDetail must already be set or the first
     * line throws NullPointerException.
     */
    final void showOrderDetail() {
        OrderDetailEntity.DataBean data = orderDetail.getData();

        receiverPersonView.setText(data.getConsignee());
        phoneView.setText(data.getMobile());
        // Joins province, city, district, town and street with single spaces, e.g. parts A, B, C,
        // D, E give "A B C D E"; string concatenation writes any null part as the text "null".
        addressDetailView.setText(data.getProvince_name() + " " + data.getCity_name() + " " + data.getDistrict_name() + " " + data.getTwon_name() + " " +data.getAddress());
        serviceMoneyView.setText(data.getService_charge());

        // The delivery-method row and the go-to-order button are hidden for every status.
        giveMethodLayout.setVisibility(View.GONE);

        orderSnView.setText(orderDetail.getData().getOrder_sn());
        fastMoneyView.setText(data.getShipping_price());
        invoiceTypeView.setText(data.getInvoice_title());
        invoiceDetailView.setText("发票详细：" + data.getInvoice_desc());
        allMoneyView.setText("合计：" + data.getTotal_amount() + "元");
        gotoOrderView.setVisibility(View.GONE);

        // Replaces the goods rows with the list from this response.
        goodsAdapter.setData(orderDetail.getData().getGoods_list());

        // With no status name nothing below runs: the action bars keep their earlier visibility
        // and no action listeners are attached.
        if(orderDetail.getData().getOrder_status_name()!=null) {
            // Every action bar is hidden first so that at most one is visible after the switch; a
            // status name no case matches leaves them all hidden.
            payDoneLayout.setVisibility(View.GONE);
            payWaitLayout.setVisibility(View.GONE);
            orderStatusLayout.setVisibility(View.GONE);
            returnLayout.setVisibility(View.GONE);
            payDoneLayout.setVisibility(View.GONE);
            commentLayout.setVisibility(View.GONE);
            returnDoneLayout.setVisibility(View.GONE);
            switch (orderDetail.getData().getOrder_status_name()) {
                // "待支付" (awaiting payment) shows the pay and cancel bar.
                case "待支付":
                    payWaitLayout.setVisibility(View.VISIBLE);
                    break;
                case "待收货":
                    orderStatusLayout.setVisibility(View.VISIBLE);
                    break;
                // Cancelled and completed orders both show the same delete bar.
                case "已取消":
                    payDoneLayout.setVisibility(View.VISIBLE);
                    break;
                case "已完成":
                    payDoneLayout.setVisibility(View.VISIBLE);
                    break;
                case "待评价":
                    commentLayout.setVisibility(View.VISIBLE);
                    // The comment button gets its listener only when the order is awaiting a
                    // review.
                    commentOrderView.setOnClickListener(new OrderDetailCommentClickListener(this));
                    break;
                case "退款中":
                    returnLayout.setVisibility(View.VISIBLE);
                    break;
                case "退款完成":
                    returnDoneLayout.setVisibility(View.VISIBLE);
                    break;
            }

            // One listener instance, built with this activity, is attached to all nine action
            // buttons, including those inside hidden bars.
            OrderDetailActionClickListener actionClickListener = new OrderDetailActionClickListener(this);
            orderFastMailView.setOnClickListener(actionClickListener);
            payOrderView.setOnClickListener(actionClickListener);
            payCancelOrderView.setOnClickListener(actionClickListener);
            orderSubmitView.setOnClickListener(actionClickListener);
            orderReturnMoneyView.setOnClickListener(actionClickListener);
            commentDeleteOrderView.setOnClickListener(actionClickListener);
            returnInfoView.setOnClickListener(actionClickListener);
            payDoneDeleteView.setOnClickListener(actionClickListener);
            returnDeleteOrderView.setOnClickListener(actionClickListener);
        }

    }

    /**
     * Clears the goods rows so stale items vanish at once, then requests the detail again; the
     * refresh receiver calls it.
     */
    private void refreshOrderDetail() {
        goodsAdapter.clear();
        loadOrderDetail();
    }

    /**
     * Asks before deleting; setCancelable(false) keeps back presses from closing it, so it is left
     * through its buttons, and both button listeners get this activity and the dialog.
     */
    final void showDeleteDialog() {
        final NormalDialog dialog = new NormalDialog(context);
        dialog.btnText("确定", "取消");
        dialog.style(1);
        dialog.content("确定删除该订单?");
        dialog.setCancelable(false);
        dialog.setOnBtnClickL(
                new OrderDetailConfirmDialogListener(this, dialog),
                new OrderDetailCancelDialogListener(this, dialog));
        dialog.show();
    }

    /**
     * order_id is taken from the loaded detail, so this needs a completed load; the reply goes to
     * a callback built with this activity.
     */
    final void deleteOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderDetail.getData().getOrder_id());
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/Order/delOrder/", params)
                .execute(new OrderDetailRefreshCallback(this, context));
    }

    /**
     * Same parameters as deleteOrder, sent to the cancel endpoint.
     */
    final void cancelOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderDetail.getData().getOrder_id());
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/Order/cancelOrder/", params)
                .execute(new OrderDetailToastCallback(this, context));
    }

    /**
     * Same parameters again, sent to the confirm endpoint.
     */
    final void confirmOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderDetail.getData().getOrder_id());
        params.put("token", getToken());
        HttpClient.request("https://api.example/index.php?s=/Api/Order/orderConfirm", params)
                .execute(new OrderDetailConfirmResponseCallback(this, context));
    }

    /**
     * The detail action reaches this activity's own receiver and reloads this screen; the list
     * action goes to whichever receivers are registered for it.
     */
    final void sendRefreshBroadcasts() {
        sendBroadcast(new Intent("action.refresh.order.detail"));
        sendBroadcast(new Intent("action.refresh.order.list"));
    }

    /**
     * Registers for the detail-refresh action only; calling this a second time replaces the field,
     * and onDestroy then unregisters only the newer instance.
     */
    public void registerRefreshReceiver() {
        refreshReceiver = new OrderDetailReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("action.refresh.order.detail");
        registerReceiver(refreshReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the stored instance so refresh broadcasts stop reaching a destroyed
        // activity.
        unregisterReceiver(refreshReceiver);
    }

    public class OrderDetailReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter admits only this one; a match
            // clears and reloads the screen.
            if ("action.refresh.order.detail".equals(intent.getAction())) {
                Log.d("tag", intent.getAction());
                refreshOrderDetail();
            }
        }
    }
}
