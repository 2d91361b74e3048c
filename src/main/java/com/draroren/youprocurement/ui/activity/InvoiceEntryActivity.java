/*
 * Shows the line items and totals of one order's invoice. onCreate takes the order id from the
 * Intent extra "id", finds the views, builds InvoiceEntryDetailAdapter for the item rows, and then
 * requests the detail endpoint with InvoiceEntryCallback. fillData copies the title, count, total,
 * amount in words, date and store from entity into the views, so entity must already hold a parsed
 * response when fillData is called.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.bean.InvoiceEntityDetail;
import com.draroren.youprocurement.common.util.DateUtils;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class InvoiceEntryActivity extends BaseActivity {
    private TextView invoiceTitle;
    private TextView detail;
    private TextView allCount;
    private TextView allPrice;
    private TextView capsMoney;
    private TextView invoiceDate;
    private TextView invoiceCompany;
    private String orderId;
    ListView listView;
    InvoiceEntityDetail entity;
    CommonListAdapter<InvoiceEntityDetail.DataBean.DetailBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_entry_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new InvoiceEntryCloseListener(this));
        headView.setMiddleView("发票明细");
        orderId = getIntent().getStringExtra("id");
        initViews();
        // Views and adapter are set up before the request goes out, so they are already assigned
        // by the time a reply reaches fillData.
        loadInvoiceDetail();
    }

    private void loadInvoiceDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        String url = "https://api.example/index.php?s=/Api/Order/invoiceDetail";
        HttpClient.request(url, params).execute(new InvoiceEntryCallback(this, context));
    }

    private void initViews() {
        invoiceTitle = (TextView) findViewById(R.id.invoice_title);
        detail = (TextView) findViewById(R.id.detail);
        listView = (ListView) findViewById(R.id.listview);
        allCount = (TextView) findViewById(R.id.all_count);
        allPrice = (TextView) findViewById(R.id.all_price);
        capsMoney = (TextView) findViewById(R.id.caps_money);
        invoiceDate = (TextView) findViewById(R.id.invoice_date);
        invoiceCompany = (TextView) findViewById(R.id.invoice_company);
        adapter = new InvoiceEntryDetailAdapter(this, context,
                R.layout.invoice_entity_item);
    }

    final void fillData() {
        invoiceTitle.setText(entity.getData().getInvoice_title());
        // Appending an empty string yields a String, so an integer count cannot fall into
        // TextView's resource-id overload of setText.
        allCount.setText(entity.getData().getAll_num() + "");
        allPrice.setText(entity.getData().getTotal_amount() + "元");
        capsMoney.setText(entity.getData().getTotal_amount_char());
        // add_time is in seconds
        String addTime = DateUtils.format(
                Long.valueOf(entity.getData().getAdd_time()) * 1000,
                "yyyy-MM-dd HH:mm:ss");
        // addTime scales the seconds value by 1000 before formatting, so 1500000000 becomes
        // 1500000000000 ms. A non-numeric add_time makes Long.valueOf throw NumberFormatException
        // before this line runs.
        invoiceDate.setText(addTime);
        invoiceCompany.setText(entity.getData().getStore());
    }
}
