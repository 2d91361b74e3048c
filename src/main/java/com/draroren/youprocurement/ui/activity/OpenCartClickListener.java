/*
 * Click handler that opens the shopping cart screen from the goods list, and the list stays
 * beneath it because it is not finished.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class OpenCartClickListener implements View.OnClickListener {
    final GoodListActivity activity;

    OpenCartClickListener(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, MyProductCarActivity.class);
        activity.startActivity(intent);
    }
}
