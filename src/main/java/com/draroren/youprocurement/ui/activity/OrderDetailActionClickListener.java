/*
 * Dispatches clicks from the order detail action buttons by view id. Some cases call
 * OrderDetailActivity to cancel, confirm or ask to delete the order. Others open screens for
 * return info, shipping tracking, refund application or payment, passing ids read from the
 * activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

import com.draroren.youprocurement.R;

class OrderDetailActionClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailActionClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Three ids (comment_delete_order, return_delete_order and pay_done_delete) lead to the
        // same delete dialog. Any id not listed falls through and does nothing.
        switch(view.getId()) {
            case R.id.pay_cancel_order:
                this.activity.cancelOrder();
                break;
            case R.id.comment_delete_order:
                this.activity.showDeleteDialog();
                break;
            case R.id.return_info:
                // Return info and the tracking screen both receive the order id under the key
                // "order_id".
                intent = new Intent(this.activity.context, ReturnInfoActivity.class);
                intent.putExtra("order_id", this.activity.orderId);
                this.activity.startActivity(intent);
                break;
            case R.id.order_fast_mail:
                intent = new Intent(this.activity.context, WatchFastMailInfoActivity.class);
                intent.putExtra("order_id", this.activity.orderId);
                this.activity.startActivity(intent);
                break;
            case R.id.return_delete_order:
                this.activity.showDeleteDialog();
                break;
            case R.id.order_return_money:
                // The refund screen reads the keys id, sn and money. money becomes a string by
                // concatenation with "", for example 30.0 becomes "30.0". orderDetail must already
                // be loaded for the calls on it to work.
                intent = new Intent(this.activity.context, ApplyReturnInfoActivity.class);
                intent.putExtra("id", this.activity.orderId);
                intent.putExtra("sn", this.activity.orderDetail.getData().getOrder_sn());
                intent.putExtra("money", "" + this.activity.orderDetail.getData().getReturn_money());
                this.activity.startActivity(intent);
                break;
            case R.id.pay_done_delete:
                this.activity.showDeleteDialog();
                break;
            case R.id.order_submit:
                this.activity.confirmOrder();
                break;
            case R.id.pay_order:
                // Payment receives both the order id and the master order number. As the final
                // case, it needs no break.
                intent = new Intent(this.activity.context, PayActivity.class);
                intent.putExtra("order_id", this.activity.orderId);
                intent.putExtra("order_no", this.activity.orderDetail.getData().getMaster_order_sn());
                this.activity.startActivity(intent);
        }

    }
}
