/*
 * Guards the invoice submit button: the activity's submitInvoice runs only when the company name
 * field is non-blank after trimming, otherwise a toast asks for the company name.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.StringUtils;

class InvoiceAddSubmitListener implements View.OnClickListener {
    final InvoiceAddActivity activity;

    InvoiceAddSubmitListener(InvoiceAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isNotEmpty(this.activity.companyNameInput.getText().toString().trim())) {
            this.activity.submitInvoice();
        } else {
            Toast.makeText(this.activity.context, "请输入企业名称", Toast.LENGTH_SHORT).show();
        }
    }
}
