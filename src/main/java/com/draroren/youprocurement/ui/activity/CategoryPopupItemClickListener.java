/*
 * Switches the goods list to the category picked from the popup. It stores the category id, clears
 * the sort, reloads from the first page, retitles the header and closes the popup.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

class CategoryPopupItemClickListener implements AdapterView.OnItemClickListener {
    final GoodListActivity activity;

    CategoryPopupItemClickListener(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
        activity.categoryId = activity.categories.get(position).getId();
        activity.sort = null;//切换分类，取消筛选
        activity.loadFirstPage();

        activity.headView.setMiddleView(activity.categoryAdapter.getItem(position).getName());//更新头部标题

        // Checking the hot button can fire the radio group's change listener, which would set sort
        // to hot_goods and load the list again.
        activity.hotGoodsButton.setChecked(true);//选中热销按钮
        activity.popupHelper.dismiss();
    }
}
