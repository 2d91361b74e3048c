/*
 * Guards the save button of the invoice editor: saveInvoice runs only when the trimmed company
 * name field is non-empty, otherwise a toast asks for the new name.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.StringUtils;

class InvoiceEditorSubmitListener implements View.OnClickListener {
    final InvoiceEditorActivity activity;

    InvoiceEditorSubmitListener(InvoiceEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isNotEmpty(this.activity.companyNameEdit.getText().toString().trim())) {
            this.activity.saveInvoice();
        } else {
            Toast.makeText(this.activity.context, "请输入要修改的名称", Toast.LENGTH_SHORT).show();
        }
    }
}
