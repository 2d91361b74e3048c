/*
 * Adds a company name for invoices: the submit button gets an InvoiceAddSubmitListener built with
 * this activity, and submitInvoice posts the token and the name to the addInvoice endpoint. The
 * server's message is shown, and the screen closes when the code is 1.
 */
package com.draroren.youprocurement.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.draroren.youprocurement.BaseActivity;
import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.util.HttpClient;
import com.draroren.youprocurement.ui.custom.HeadViewNormal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class InvoiceAddActivity extends BaseActivity {


    EditText companyNameInput;
    private TextView submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_add_layout);
        context = this;

        headView = (HeadViewNormal) findViewById(R.id.head_view);
        headView.setLeftView(R.drawable.back_icon);
        headView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headView.setMiddleView("添加企业");

        companyNameInput = (EditText) findViewById(R.id.edit_company_name);
        submitButton = (TextView) findViewById(R.id.submit);
        submitButton.setOnClickListener(new InvoiceAddSubmitListener(this));
    }

    final void submitInvoice() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", getToken());
        // The name is sent exactly as typed, with no trimming or empty check.
        params.put("name", companyNameInput.getText().toString());
        HttpClient.request("https://shop.example/index.php?s=/Api/user/addInvoice", params).execute(new HttpClient.Callback(context) {
            @Override
            public void onSuccess(JSONObject object) {
                try {
                    Toast.makeText(context, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    // Other codes keep the screen open with the server's message shown; a missing
                    // msg or code prints the stack trace instead.
                    if (object.getInt("code") ==1) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
