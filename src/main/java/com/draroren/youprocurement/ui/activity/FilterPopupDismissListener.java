/*
 * Keeps the filter toggle in step. Whenever the popup is dismissed, the activity's
 * filterPopupShowing flag is cleared, so the next click opens the popup again.
 */
package com.draroren.youprocurement.ui.activity;

import android.widget.PopupWindow;

class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterPopupClickListener clickListener;

    FilterPopupDismissListener(FilterPopupClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public void onDismiss() {
        clickListener.activity.filterPopupShowing = false;
    }
}
