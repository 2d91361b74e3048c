/*
 * Finishes the comment list activity on click, returning to the previous screen.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

/**
 * 返回
 */
class ProductCommentCloseListener implements View.OnClickListener {
    final ProductCommentActivity activity;

    ProductCommentCloseListener(ProductCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
