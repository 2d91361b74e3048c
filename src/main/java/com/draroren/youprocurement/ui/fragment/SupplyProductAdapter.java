/*
 * Binds one product to a row of the supply goods list. The row shows the name, the image, the
 * market price, a second price taken from the first entry of the other-price list, and either the
 * shop price or a promotional price.
 */
package com.draroren.youprocurement.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductListEntity;
import com.squareup.picasso.Picasso;

class SupplyProductAdapter extends CommonListAdapter<ProductListEntity.DataBean.GoodsListBean> {
    private final SupplyFragment fragment;

    SupplyProductAdapter(SupplyFragment fragment, Context context, int listItemLayoutId) {
        super(context, listItemLayoutId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(ViewHolder holder, ProductListEntity.DataBean.GoodsListBean item) {
        fragment.initItemView(holder);
        holder.setText(R.id.title, item.getGoods_name());
        holder.setText(R.id.small_title, "小标题");
        holder.setVisible(R.id.small_title, false);
        //show sale price
        int onSale=0;
        // A non-empty total price marks the item as on sale. For example, a total of "88" with a
        // shop price of "100" shows the promo label with ¥88 and reveals the original ¥100 line,
        // while an empty total shows plain ¥100 and hides that line.
        if (!TextUtils.isEmpty(item.getTotal_price()))onSale=1;

        ImageView productImageView = (ImageView) holder.getConvertView().findViewById(R.id.product_list_item_img);
        // An empty image URL skips the Picasso load, so the ImageView keeps whatever it already
        // held.
        if(!item.getOriginal_img().equals("")){
            Picasso.with(context).load(item.getOriginal_img()).into(productImageView);
        }
        holder.setText(R.id.market_price, "市场价:¥"+item.getMarket_price());
        // Only the first other-price entry is shown; an empty list shows a fixed fallback text
        // instead.
        if(!item.getGoods_other_price().isEmpty()){
            holder.setText(R.id.jd_price, "京东价:¥"+item.getGoods_other_price().get(0).getPrice());
        } else{
            holder.setText(R.id.jd_price, "京东价:无");
        }
        holder.setText(R.id.sale_old_price, "原价:¥"+item.getShop_price());
        holder.setText(R.id.product_price, onSale != 0 ? "促销价:¥"+item.getTotal_price(): "¥"+item.getShop_price());
        if (onSale!=0) {
            fragment.showSaleOldPrice(holder);
        } else {
            fragment.hideSaleOldPrice(holder);
        }
    }
}
