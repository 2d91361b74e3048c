package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.draroren.youprocurement.common.bean.OrderConfirmEntity;
import com.flyco.dialog.listener.OnOperItemClickL;

class ShippingItemSelectedListener implements OnOperItemClickL {
    final OrderConfirmActivity activity;

    ShippingItemSelectedListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.useFastOrder = true;
        String name = ((OrderConfirmEntity.DataBean.StoreListBean.ShippingListBean)((OrderConfirmEntity.DataBean.StoreListBean)this.activity.orderData.getData().getStoreList().get(0)).getShippingList().get(position)).getName();
        this.activity.giveMethodText.setText("配送方式    " + name);
        String shippingMoney = ((OrderConfirmEntity.DataBean.StoreListBean.ShippingListBean)((OrderConfirmEntity.DataBean.StoreListBean)this.activity.orderData.getData().getStoreList().get(0)).getShippingList().get(position)).getShipping_money();
        this.activity.shippingCode = ((OrderConfirmEntity.DataBean.StoreListBean.ShippingListBean)((OrderConfirmEntity.DataBean.StoreListBean)this.activity.orderData.getData().getStoreList().get(0)).getShippingList().get(position)).getShipping_code();
        this.activity.fastMoneyView.setText("¥" + shippingMoney);
        this.activity.submitOrder();
        this.activity.shippingDialog.dismiss();
    }
}
