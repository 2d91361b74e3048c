/*
 * Binds each goods entry of a product list into a list row. Per-row view setup and showing or
 * hiding the original-price line are handed back to GoodListActivity. Whether the goods has a
 * non-empty total price decides both the main price label and whether the original price is shown.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductListEntity;
import com.squareup.picasso.Picasso;

class GoodListAdapter extends CommonListAdapter<ProductListEntity.DataBean.GoodsListBean> {
    final GoodListActivity activity;

    GoodListAdapter(GoodListActivity activity, Context context, int layout) {
        super(context, layout);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, ProductListEntity.DataBean.GoodsListBean item) {
        // 1 when the goods has a promotional total price
        int isHuoDong;
        // Lets the activity prepare the recycled row's views before any text is set on them.
        this.activity.initItemViews(holder);
        holder.setText(R.id.title, item.getGoods_name());
        holder.setText(R.id.small_title, "小标题");
        holder.setVisible(R.id.small_title, false);
        // Example: a total price of "89" gives flag 1, while an empty or null total price gives 0.
        if (TextUtils.isEmpty(item.getTotal_price())) {
            isHuoDong = 0;
        } else {
            isHuoDong = 1;
        }
        ImageView img = (ImageView) holder.getConvertView().findViewById(R.id.product_list_item_img);
        // Picasso loads the image only when the URL is not empty.
        if (!item.getOriginal_img().equals("")) {
            Picasso.with(this.context).load(item.getOriginal_img()).into(img);
        }
        holder.setText(R.id.market_price, "市场价:¥" + item.getMarket_price());
        // Only the first entry of the other-price list is shown, and an empty list shows a "none"
        // label instead.
        if (item.getGoods_other_price().isEmpty()) {
            holder.setText(R.id.jd_price, "京东价:无");
        } else {
            holder.setText(R.id.jd_price, "京东价:¥" + item.getGoods_other_price().get(0).getPrice());
        }
        holder.setText(R.id.sale_old_price, "原价:¥" + item.getShop_price());
        // With a total price of 89 the main price reads "促销价:¥89" and the activity shows the
        // original shop price; otherwise the shop price alone is the main price and the
        // original-price line is hidden.
        if (isHuoDong != 0) {
            holder.setText(R.id.product_price, "促销价:¥" + item.getTotal_price());
        } else {
            holder.setText(R.id.product_price, "¥" + item.getShop_price());
        }
        if (isHuoDong != 0) {
            this.activity.showSaleOldPrice(holder);
        } else {
            this.activity.hideSaleOldPrice(holder);
        }
    }
}
