/*
 * Starts checkout from the cart screen. If any item is selected, it asks MyProductCarActivity to
 * check the cart and confirm the order; otherwise it only shows a toast.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

class CarCheckoutClickListener implements View.OnClickListener {
    final MyProductCarActivity activity;

    CarCheckoutClickListener(MyProductCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(this.activity.hasSelectedItems()) {
            this.activity.checkCartAndConfirmOrder();
        } else {
            Toast.makeText(this.activity.context, "请选择要购买的商品", Toast.LENGTH_SHORT).show();
        }

    }
}
