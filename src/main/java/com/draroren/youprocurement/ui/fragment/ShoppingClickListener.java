/*
 * On a click, opens MyOrderListActivity through MineFragment's startActivity, built from the
 * fragment's context field.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.ui.activity.MyOrderListActivity;

class ShoppingClickListener implements View.OnClickListener {
    private final MineFragment fragment;

    ShoppingClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.context, MyOrderListActivity.class));
    }
}
