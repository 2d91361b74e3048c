/*
 * Click handler that closes the goods list screen by finishing its activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class GoodListCloseListener implements View.OnClickListener {
    final GoodListActivity activity;

    GoodListCloseListener(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
