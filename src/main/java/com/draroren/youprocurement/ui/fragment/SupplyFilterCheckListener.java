/*
 * Maps the checked filter radio button to a sort field name and reloads the goods.
 */
package com.draroren.youprocurement.ui.fragment;

import android.widget.RadioGroup;

import com.draroren.youprocurement.R;

class SupplyFilterCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final SupplyFragment fragment;

    SupplyFilterCheckListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id outside the four listed cases leaves sortField as it was, but the goods are still
        // reloaded.
        switch (checkedId) {
            case R.id.hot_goods:
                fragment.sortField = "hot_goods";
                break;
            case R.id.promotion_goods:
                fragment.sortField = "promotion_goods";
                break;
            case R.id.new_goods:
                fragment.sortField = "new_goods";
                break;
            case R.id.high_quality_goods:
                fragment.sortField = "high_quality_goods";
                break;
        }
        // This runs after sortField is set, so refreshGoods sees the newly chosen value.
        fragment.refreshGoods();
    }
}
