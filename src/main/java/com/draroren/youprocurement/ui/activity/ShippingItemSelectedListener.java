/*
 * Applies a shipping method chosen in the dialog. It reads the method at the clicked position from
 * the first store's shipping list, then shows its name and fee and stores its code. Finally it
 * resubmits the order in price-only mode and closes the dialog.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.flyco.dialog.listener.OnOperItemClickL;

class ShippingItemSelectedListener implements OnOperItemClickL {
    final OrderConfirmActivity activity;

    ShippingItemSelectedListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The flag is set before submitOrder, so OrderPriceResponseCallback only refreshes the
        // total and does not place the order.
        this.activity.priceOnly = true;
        // Only store index 0 is read, so the clicked position must index that store's shipping
        // list; a position past its end throws.
        String name = this.activity.orderData.getData().getStoreList().get(0).getShippingList().get(position).getName();
        this.activity.giveMethodText.setText("配送方式    " + name);
        String shippingMoney = this.activity.orderData.getData().getStoreList().get(0).getShippingList().get(position).getShipping_money();
        this.activity.shippingCode = this.activity.orderData.getData().getStoreList().get(0).getShippingList().get(position).getShipping_code();
        this.activity.fastMoneyView.setText("¥" + shippingMoney);
        this.activity.submitOrder();
        this.activity.shippingDialog.dismiss();
    }
}
