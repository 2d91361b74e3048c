/*
 * Toggles the filter popup on the goods list screen and tracks whether it is open in the
 * activity's filterPopupShowing flag.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class FilterPopupClickListener implements View.OnClickListener {
    final GoodListActivity activity;

    FilterPopupClickListener(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void onClick(View view) {
        // Top categories are requested with argument 1 on every click, whether the popup is
        // opening or closing.
        activity.loadTopCategories(1);
        activity.filterPopupShowing = !activity.filterPopupShowing;
        if (activity.filterPopupShowing) {
            activity.hideCategoryPopup();//关闭可能打开的分类列表
            activity.popupHelper.showAsDropDown(activity.headView, activity.getWindowManager().getDefaultDisplay().getWidth(), 0);
            // The dismiss listener clears the flag whenever the popup closes, so the flag stays
            // correct even when the popup is not closed by this button.
            activity.popupHelper.getPopupWindow().setOnDismissListener(new FilterPopupDismissListener(this));
        } else {
            activity.popupHelper.dismiss();
        }
    }
}
