/*
 * Guards the cart delete button. With nothing selected it shows a short toast asking the user to
 * pick goods to delete; otherwise it hands off to the activity's delete dialog.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.Toast;

class CartDeleteClickListener implements View.OnClickListener {
    private final MyProductCarActivity activity;

    CartDeleteClickListener(MyProductCarActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.hasSelectedItems()) {

            Toast.makeText(activity.context, "请选择要删除的商品", Toast.LENGTH_SHORT).show();
        } else {
            activity.showDeleteDialog();
        }
    }
}
