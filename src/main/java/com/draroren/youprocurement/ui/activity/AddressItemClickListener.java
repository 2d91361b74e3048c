/*
 * Makes a tapped row on the address settings screen act as a selection. The chosen address and its
 * id go back to the calling screen as the activity result, and the screen closes.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressSettingActivity activity;

    AddressItemClickListener(AddressSettingActivity addressSettingActivity) {
        activity = addressSettingActivity;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes addressList directly, which matches because AddressListCallback
        // fills the adapter from that same list in order.
        String addressId = activity.addressList.getData().get(position).getAddress_id();

        Intent intent = new Intent(activity.context, OrderConfirmActivity.class);
        intent.putExtra("address_id", addressId);
        intent.putExtra("address", activity.addressList.getData().get(position));

        // The caller receives 1007 as the result code along with the address_id and address
        // extras, and finish() then returns to it.
        activity.setResult(1007, intent);
        activity.finish();
    }
}
