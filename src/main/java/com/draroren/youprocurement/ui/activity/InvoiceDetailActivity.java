/*
 * Shows the invoice-content screen. onCreate inflates the layout, sets the back icon and title on
 * the shared header, and calls initViews. initViews finds the type row, company row, add button,
 * detail field and submit button, and hands each click to a listener object built with this
 * activity. Those listeners live outside the class, so the fields they need are package-private
 * rather than private. loadInvoices posts the stored token to the invoice-management endpoint and
 * passes the reply to InvoiceListCallback; nothing in this class calls it, so that request goes
 * out only when other code holding the activity invokes it.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.bean.InvoiceManagerEntity;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class InvoiceDetailActivity extends BaseActivity{
    private RelativeLayout invoiceTypeLayout;
    TextView invoiceType;
    LinearLayout companyLayout;
    TextView companyName;
    private TextView addCompany;
    EditText invoiceDetail;
    private TextView submit;
    /**
     * Neither this nor dataAdapter is assigned in this class, so any reader must expect them to be
     * null until outside code fills them; invoiceTitle instead starts with a fixed default.
     */
    InvoiceManagerEntity invoiceManagerEntity;
    CommonListAdapter<InvoiceManagerEntity.DataBean> dataAdapter;
    String invoiceTitle = "个人";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_detail_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("发票内容");
        headView.getLeftView().setOnClickListener(new InvoiceDetailCloseListener(this));
        initViews();
    }

    private void initViews() {
        invoiceTypeLayout = (RelativeLayout) findViewById(R.id.invoice_type_layout);
        invoiceType = (TextView) findViewById(R.id.invoice_type);
        companyLayout = (LinearLayout) findViewById(R.id.company_layout);
        companyName = (TextView) findViewById(R.id.company_name);
        addCompany = (TextView) findViewById(R.id.add_company);
        invoiceDetail = (EditText) findViewById(R.id.invoice_detail);
        submit = (TextView) findViewById(R.id.submit);

        invoiceTypeLayout.setOnClickListener(new InvoiceDetailTypeClickListener(this));
        companyLayout.setOnClickListener(new InvoiceDetailTitleClickListener(this));
        addCompany.setOnClickListener(new InvoiceDetailAddClickListener(this));
        submit.setOnClickListener(new InvoiceDetailConfirmListener(this));
    }

    final void loadInvoices() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        String url = "https://api.example/index.php?s=/Api/user/invoiceManage";
        HttpClient.request(url, params).execute(new InvoiceListCallback(this));
    }

}
