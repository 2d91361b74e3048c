/*
 * Sets up the spec bottom dialog when its view is created. It stores the dialog's widgets on the
 * activity so listeners and callbacks can update them. It then seeds the quantity view with the
 * product's stock and a start of 1, shows the activity price or the shop price, and finally builds
 * the spec list.
 */
package com.draroren.youprocurement.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.ui.custom.AmountView;

import me.shaohui.bottomdialog.BottomDialog;

/**
 * 商品规格的弹框回调实现方法
 */
class ProductSpecDialogCallback implements BottomDialog.ViewListener {
    final ProductDetailActivity activity;
    /**
     * Set by the caller; true shows getAct_shop_price instead of getShop_price when the dialog
     * opens.
     */
    final boolean useActPrice;

    ProductSpecDialogCallback(ProductDetailActivity activity, boolean useActPrice) {
        this.activity = activity;
        this.useActPrice = useActPrice;
    }

    @Override
    public void bindView(View v) {
        activity.iconView = (ImageView) v.findViewById(R.id.pop_dismiss);
        activity.specPriceText = (TextView) v.findViewById(R.id.pop_product_price);
        activity.specStockText = (TextView) v.findViewById(R.id.pop_product_count);
        activity.hintText = (TextView) v.findViewById(R.id.pop_product_choose);
        activity.amountView = (AmountView) v.findViewById(R.id.amount_view);
        activity.confirmText = (TextView) v.findViewById(R.id.put_car_submit);

        activity.specListView = (ListView) v.findViewById(R.id.pop_listview);
        // The product's store_count must parse as an integer, or this throws
        // NumberFormatException.
        activity.amountView.init(Integer.parseInt(activity.productInfo.getData().getGoods().getStore_count()), 1);
        if (useActPrice) {
            activity.specPriceText.setText("¥" + activity.productInfo.getData().getGoods().getAct_shop_price());
        } else {
            activity.specPriceText.setText("¥" + activity.productInfo.getData().getGoods().getShop_price());
        }
        activity.specStockText.setText("库存：" + activity.productInfo.getData().getGoods().getStore_count());
        activity.hintText.setText("已选：");

        // Runs after every widget is stored, since the spec tag listener writes to hintText,
        // specPriceText and specStockText.
        activity.initSpecList();
    }
}
