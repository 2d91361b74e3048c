/*
 * Binds each cart entry to a list row: text fields, AmountView storage and quantity, a Picasso
 * image and the checkbox. Quantity and selection come from MyProductCarActivity's goodsNums and
 * selectedStates by row position, not from the bean. Those maps must therefore hold an entry for
 * every position. New listeners are attached on each bind, so clicks use the holder's current
 * position.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ProductCarEntity;
import com.draroren.youprocurement.ui.custom.AmountView;
import com.squareup.picasso.Picasso;

class CartListAdapter extends CommonListAdapter<ProductCarEntity.DataBean.StoreListBean.CartListBean> {
    final MyProductCarActivity activity;

    CartListAdapter(MyProductCarActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void convert(ViewHolder holder, ProductCarEntity.DataBean.StoreListBean.CartListBean bean) {
        holder.setText(R.id.title, bean.getGoods_name());
        holder.setText(R.id.small_title, bean.getSpec_key_name());
        holder.setText(R.id.product_price, bean.getGoods_price());
        AmountView amountView = (AmountView)holder.getConvertView().findViewById(R.id.amount_view);
        // Store_count is parsed as an int, so a non-numeric value throws NumberFormatException.
        // The goodsNums entry for this position is unboxed, so it must exist.
        amountView.setStorageAndAmount(Integer.parseInt(bean.getStore_count()), this.activity.goodsNums.get(holder.getPosition()));
        ImageView iconView = (ImageView)holder.getConvertView().findViewById(R.id.product_icon);
        holder.setText(R.id.server_money, "¥ " + bean.getService_charge());
        // The placeholder shows while Picasso loads the image URL into this row's icon view.
        Picasso.with(this.context).load(bean.getImage_url()).placeholder(R.drawable.loading_img).into(iconView);
        CheckBox checkBox = (CheckBox)holder.getView(R.id.car_checkbox);
        // Row views are reused, so the check state is always set from selectedStates rather than
        // left from an earlier row. Its Boolean is unboxed, so the entry must exist.
        checkBox.setChecked(this.activity.selectedStates.get(holder.getPosition()));
        // Listeners are replaced on every bind, so a reused view never keeps a listener pointing
        // at an older row.
        holder.setOnClickListener(R.id.car_checkbox, new CartCheckClickListener(this, holder, checkBox));
        amountView.getAddBtn().setOnClickListener(new AmountAddClickListener(this, amountView, holder));
        amountView.getDeleteBtn().setOnClickListener(new AmountMinusClickListener(this, amountView, holder));
    }
}
