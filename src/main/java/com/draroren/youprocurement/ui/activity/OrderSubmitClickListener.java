/*
 * Checks the order form before submitting. Without an address id it only shows a toast. Without a
 * shipping code it opens the shipping dialog and shows a toast. Otherwise it calls submitOrder.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.StringUtils;

class OrderSubmitClickListener implements View.OnClickListener {
    final OrderConfirmActivity activity;

    OrderSubmitClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The address is checked first, so its message wins even when the shipping method is also
        // missing.
        if(this.activity.addressId == null) {
            Toast.makeText(this.activity.context, "请添加收货地址", Toast.LENGTH_SHORT).show();
        } else if(StringUtils.isEmpty(this.activity.shippingCode)) {
            this.activity.shippingDialog.show();
            Toast.makeText(this.activity.context, "请选择配送方式", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.submitOrder();
        }

    }
}
