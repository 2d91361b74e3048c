/*
 * Closes MyOrderListActivity by calling finish on it whenever the bound close view is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class OrderListCloseListener implements View.OnClickListener {
    private final MyOrderListActivity activity;

    OrderListCloseListener(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
