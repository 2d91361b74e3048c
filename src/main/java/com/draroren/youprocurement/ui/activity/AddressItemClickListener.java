package com.draroren.youprocurement.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.AddressListEntity;

import java.io.Serializable;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final AddressSettingActivity activity;

    AddressItemClickListener(AddressSettingActivity addressSettingActivity) {
        activity = addressSettingActivity;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        String addressId = ((AddressListEntity.DataBean) activity.addressList.getData().get(i)).getAddress_id();

        Intent intent = new Intent(activity.context, OrderConfirmActivity.class);
        intent.putExtra("address_id", addressId);
        intent.putExtra("address", (Serializable) activity.addressList.getData().get(i));

        activity.setResult(1007, intent);
        activity.finish();
    }
}
