package com.draroren.youprocurement.ui.activity;

import android.widget.PopupWindow;

class FilterPopupDismissListener implements PopupWindow.OnDismissListener {
    final FilterPopupClickListener owner;

    FilterPopupDismissListener(FilterPopupClickListener filterpopupclicklistener) {
        owner = filterpopupclicklistener;
    }


    @Override
    public void onDismiss() {
        owner.activity.loading = false;
    }
}
