/*
 * Lets the user change a company invoice title. onCreate reads the id and name extras from the
 * starting Intent, shows the name only if it is non-empty, and hands the back icon and submit
 * button to external listeners. saveInvoice sends the token, that id and the trimmed text of
 * companyNameEdit to the save endpoint, and InvoiceEditorCallback handles the reply.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.common.util.StringUtils;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import java.util.HashMap;

public class InvoiceEditorActivity extends BaseActivity {
    private TextView companyName;
    EditText companyNameEdit;
    private TextView submit;
    private String id;
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_editor_layout);
        context = this;
        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.setMiddleView("发票管理");
        // Either extra may be absent, leaving the field null. In that case id still goes into the
        // request map as null, since HashMap accepts null values.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        headView.getLeftView().setOnClickListener(new InvoiceEditorCloseListener(this));
        companyName = (TextView) findViewById(R.id.company_name);
        companyNameEdit = (EditText) findViewById(R.id.company_name_edit);
        submit = (TextView) findViewById(R.id.submit);
        if(StringUtils.isNotEmpty(name)) companyName.setText(name);
        submit.setOnClickListener(new InvoiceEditorSubmitListener(this));
    }

    final void saveInvoice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        params.put("id", id);
        params.put("name", companyNameEdit.getText().toString().trim());
        String url = "https://api.example/index.php?s=/Api/User/saveInvoice";
        HttpClient.request(url, params).execute(new InvoiceEditorCallback(this, context));
    }

}
