/*
 * Opens AddressSettingActivity from the order confirm screen for a result, with a "from" extra set
 * to the string "AddressSettingActivity".
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;

class AddressClickListener implements View.OnClickListener {
    final OrderConfirmActivity activity;

    AddressClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity.context, AddressSettingActivity.class);
        intent.putExtra("from", "AddressSettingActivity");
        // The result comes back to OrderConfirmActivity's onActivityResult under request code
        // 1007, so that handler must check for the same number.
        this.activity.startActivityForResult(intent, 1007);
    }
}
