/*
 * Toggles the category popup from the header menu button, flipping the expanded flag on each tap.
 */
package com.draroren.youprocurement.ui.fragment;

import android.view.View;

class SupplyMenuClickListener implements View.OnClickListener {
    final SupplyFragment fragment;

    SupplyMenuClickListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Top-level categories are requested on every tap, whether the popup is about to open or
        // close.
        fragment.loadCategories(1);
        fragment.expanded = !fragment.expanded;
        if (fragment.expanded) {
            fragment.hideSubCategories();
            fragment.popupHelper.show(fragment.headView);
            // The dismiss listener clears expanded and restores the icon however the popup closes,
            // so the toggle stays in step with what is on screen.
            fragment.popupHelper.getPopupWindow().setOnDismissListener(new SupplyPopupDismissListener(this));
        } else {
            fragment.popupHelper.dismiss();
        }
    }
}
