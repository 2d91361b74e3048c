/*
 * Maps the checked button in the goods filter radio group to a sort key on the goods list
 * activity, then reloads the list from the first page.
 */
package com.draroren.youprocurement.ui.activity;

import android.widget.RadioGroup;

import com.draroren.youprocurement.R;

class GoodFilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final GoodListActivity activity;

    GoodFilterCheckedListener(GoodListActivity goodsListActivity) {
        activity = goodsListActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // An id other than the four buttons leaves sort as it was, but the list still reloads.
        switch (checkedId) {
            case R.id.hot_goods:
                activity.sort = "hot_goods";
                break;

            case R.id.high_quality_goods:
                activity.sort = "high_quality_goods";
                break;

            case R.id.new_goods:
                activity.sort = "new_goods";
                break;

            case R.id.promotion_goods:
                activity.sort = "promotion_goods";
                break;

        }

        activity.loadFirstPage();
    }
}
