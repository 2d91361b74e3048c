/*
 * Closes MyProductCarActivity by calling finish on it when its bound close view is clicked.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class ProductCarCloseListener implements View.OnClickListener {
    private final MyProductCarActivity activity;

    ProductCarCloseListener(MyProductCarActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.finish();
    }
}
