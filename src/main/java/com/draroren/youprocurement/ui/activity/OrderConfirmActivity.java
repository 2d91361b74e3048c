/*
 * Order confirmation screen. onCreate wires the address, shipping, invoice and submit rows, builds
 * the cart and shipping adapters and a full-width list dialog for choosing shipping, then
 * loadOrderData posts the token and an optional address id. showOrderData fills the address, the
 * first store's items, the shipping options and the totals from orderData. submitOrder posts the
 * chosen address, shipping code and invoice, either for a price only or with act=submit_order.
 * Address and invoice choices come back through onActivityResult.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.bean.AddressListEntity;
import com.draroren.youprocurement.common.bean.OrderConfirmEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;
import com.flyco.dialog.widget.NormalListDialog;

import java.util.HashMap;

/** 确认订单：购物车里选中的商品、收货地址、配送方式、发票，提交后去支付 */
public class OrderConfirmActivity extends BaseActivity {
    /**
     * Starts from the id extra and is overwritten by each address shown, so later requests send
     * the address on screen.
     */
    String addressId;
    String shippingCode;
    /**
     * Read only by submitOrder in this class: true leaves out act.
     */
    boolean priceOnly;
    /**
     * Must hold a response before showOrderData runs.
     */
    OrderConfirmEntity orderData;
    NormalListDialog shippingDialog;
    TextView giveMethodText;
    TextView fastMoneyView;
    TextView allMoneyView;
    private LinearLayout hasAddressLayout;
    private LinearLayout noAddressLayout;
    private TextView receiverPersonView;
    private TextView phoneView;
    private TextView addressDetailView;
    private TextView invoiceTextView;
    private TextView allCountView;
    private OrderConfirmCartAdapter cartAdapter;
    private ShippingListAdapter shippingAdapter;
    private String invoiceTitle;
    private String invoiceDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_confirm_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("确认订单");
        headView.getLeftView().setOnClickListener(new OrderConfirmBackClickListener(this));
        // 从地址列表选中地址后带着地址id回来
        addressId = getIntent().getStringExtra("id");

        hasAddressLayout = (LinearLayout) findViewById(R.id.has_address_layout);
        noAddressLayout = (LinearLayout) findViewById(R.id.no_address_layout);
        receiverPersonView = (TextView) findViewById(R.id.receiver_person);
        phoneView = (TextView) findViewById(R.id.phone);
        addressDetailView = (TextView) findViewById(R.id.address_detail);
        giveMethodText = (TextView) findViewById(R.id.give_method_text);
        fastMoneyView = (TextView) findViewById(R.id.fast_money);
        invoiceTextView = (TextView) findViewById(R.id.invoice_text);
        allCountView = (TextView) findViewById(R.id.all_count);
        allMoneyView = (TextView) findViewById(R.id.all_money);
        findViewById(R.id.choose_address).setOnClickListener(new AddressClickListener(this));
        findViewById(R.id.give_method).setOnClickListener(new OrderConfirmDialogClickListener(this));
        findViewById(R.id.invoice).setOnClickListener(new InvoiceClickListener(this));
        findViewById(R.id.submit).setOnClickListener(new OrderSubmitClickListener(this));

        cartAdapter = new OrderConfirmCartAdapter(this, context, R.layout.order_confirm_item);
        ((ListView) findViewById(R.id.listview)).setAdapter(cartAdapter);
        shippingAdapter = new ShippingListAdapter(this, context, R.layout.give_method_pop_item);
        shippingDialog = new NormalListDialog(context, shippingAdapter);
        shippingDialog.isTitleShow(false).widthScale(1.0f).itemTextSize(16.0f).layoutAnimation(null);
        shippingDialog.setOnOperItemClickL(new ShippingItemSelectedListener(this));
        loadOrderData();
    }

    private void loadOrderData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        // A null addressId, as when the screen opens without the id extra, is left out of the
        // request by HttpClient.
        params.put("address_id", addressId);
        HttpClient.request("https://api.example/index.php?s=/Api/Cart/cart2", params)
                .execute(new OrderConfirmResponseCallback(this, context));
    }

    final void showOrderData() {
        OrderConfirmEntity.DataBean data = orderData.getData();
        showAddress(data.getAddress());
        // Assumes at least one store; only the first one is shown.
        OrderConfirmEntity.DataBean.StoreListBean store = data.getStoreList().get(0);
        cartAdapter.setData(store.getCartList());
        shippingAdapter.setData(store.getShippingList());
        // For example, num 3 and total_fee 59.00 are shown as 共3件 and 59.00元.
        allCountView.setText("共" + data.getTotalPrice().getNum() + "件");
        allMoneyView.setText(data.getTotalPrice().getTotal_fee() + "元");
    }

    private void showAddress(AddressListEntity.DataBean address) {
        // No address: show the prompt layout and leave addressId unchanged.
        if (address == null) {
            hasAddressLayout.setVisibility(View.GONE);
            noAddressLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Taking the id from the shown address keeps submitOrder's address_id in step with what is
        // on screen.
        addressId = address.getAddress_id();
        hasAddressLayout.setVisibility(View.VISIBLE);
        noAddressLayout.setVisibility(View.GONE);
        receiverPersonView.setText(address.getName());
        phoneView.setText(address.getMobile());
        addressDetailView.setText(address.getAddress());
    }

    /** 选了配送方式时只算价格，否则提交订单 */
    final void submitOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("address_id", addressId);
        params.put("shipping_code", shippingCode);
        // The invoice fields stay null until an invoice result returns, and null entries are not
        // posted.
        params.put("invoice_title", invoiceTitle);
        params.put("invoice_desc", invoiceDetail);
        // Example: with priceOnly true the request carries only the token, address, shipping and
        // any invoice fields; with it false, act=submit_order is added.
        if (!priceOnly) {
            params.put("act", "submit_order");
        }
        // A new Gson instance is built for every call.
        HttpClient.request("https://api.example/index.php?s=/Api/Cart/cart3", params)
                .execute(new OrderPriceResponseCallback(this, context, new Gson()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1007 with data carries a serializable address, which is shown and adopted as
        // addressId; 1010 carries the invoice company name and detail. Any other code, or a null
        // intent, changes nothing.
        if (resultCode == 1007 && data != null) {
            showAddress((AddressListEntity.DataBean) data.getSerializableExtra("address"));
        } else if (resultCode == 1010 && data != null) {
            invoiceTitle = data.getStringExtra("companyname");
            invoiceDetail = data.getStringExtra("detail");
            // Shown joined by a space, so title A and detail B display as A B.
            invoiceTextView.setText(invoiceTitle + " " + invoiceDetail);
        }
    }
}
