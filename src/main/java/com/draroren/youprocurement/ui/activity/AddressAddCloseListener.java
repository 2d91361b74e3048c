/*
 * Closes the address-adding screen on click by finishing the activity it was given.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;

class AddressAddCloseListener implements View.OnClickListener {
    final AddressAddActivity activity;

    AddressAddCloseListener(AddressAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
