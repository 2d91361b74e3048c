/*
 * Applies the select-all checkbox to the cart. Every entry of selectedStates is set to the box's
 * checked state, and cartItems is rebuilt with one map per cart line of the first store. The
 * change is then submitted and the list redrawn.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class SelectAllClickListener implements View.OnClickListener {
    private final MyProductCarActivity activity;

    SelectAllClickListener(MyProductCarActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectAllBox.isChecked()) {
            // Keys 0 to size-1 are overwritten, so selectedStates must already be indexed by row
            // starting at 0.
            for (int i = 0; i < activity.selectedStates.size(); i++) {
                activity.selectedStates.put(i, true);
            }
        } else {
            for (int i = 0; i < activity.selectedStates.size(); i++) {
                activity.selectedStates.put(i, false);

            }
        }

        activity.cartItems.clear();
        for (int i = 0; i < activity.carData.getData().getStoreList().get(0).getCartList().size(); i++) {
            Map<String, String> cart = new HashMap<>();
            cart.put("cartID", activity.carData.getData().getStoreList().get(0).getCartList().get(i).getId());
            cart.put("goodsNum", "" + activity.goodsNums.get(i));
            cart.put("storeCount", activity.carData.getData().getStoreList().get(0).getCartList().get(i).getStore_count());
            // selected is sent as 1 or 0; goodsNum comes from goodsNums at the same index, so both
            // collections need an entry for every cart line.
            cart.put("selected", String.valueOf(activity.selectedStates.get(i) ? 1 : 0));
            activity.cartItems.add(cart);
        }
        activity.submitCartChanges();
        activity.adapter.notifyDataSetChanged();

    }
}
