/*
 * Restores the supply header's menu icon and clears the expanded flag when the category popup
 * closes. The next menu tap therefore flips the flag back to true and opens the popup again.
 */
package com.draroren.youprocurement.ui.fragment;

import android.widget.PopupWindow;

import com.draroren.youprocurement.R;

class SupplyPopupDismissListener implements PopupWindow.OnDismissListener {
    private final SupplyMenuClickListener menuListener;

    SupplyPopupDismissListener(SupplyMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onDismiss() {
        menuListener.fragment.headView.setLeftView(R.drawable.product_menu);
        menuListener.fragment.expanded = false;
    }
}
