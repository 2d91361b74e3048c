/*
 * On a click, opens MyInvoiceActivity through MineFragment's startActivity, built from the
 * fragment's context field.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.MyInvoiceActivity;

class InvoiceClickListener implements View.OnClickListener {
    private final MineFragment fragment;

    InvoiceClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.context, MyInvoiceActivity.class));
    }
}
