/*
 * Opens AddCommentActivity with the loaded OrderDetailEntity as the "orderDetail" extra. putExtra
 * requires that entity to be Serializable or Parcelable, and orderDetail should be loaded first.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class OrderDetailCommentClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailCommentClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, AddCommentActivity.class);
        intent.putExtra("orderDetail", this.activity.orderDetail);
        this.activity.startActivity(intent);
    }
}
