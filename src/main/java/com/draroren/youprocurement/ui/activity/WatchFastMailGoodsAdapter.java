/*
 * Binds each goods entry on the shipment-info screen into a row: the original image URL loads into
 * the product image view, the goods name becomes the title and the spec key name the subtitle;
 * WatchFastMailResponseHandler supplies these rows through setData.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;

import com.draroren.youprocurement.R;
import com.draroren.youprocurement.common.adapter.CommonListAdapter;
import com.draroren.youprocurement.common.adapter.ViewHolder;
import com.draroren.youprocurement.common.bean.ApplyFastMailInfoEntity;

/**
 * 物流商品 适配器
 */
class WatchFastMailGoodsAdapter extends CommonListAdapter<ApplyFastMailInfoEntity.DataBean.GoodsBean>
{
	WatchFastMailInfoActivity activity;

	WatchFastMailGoodsAdapter(WatchFastMailInfoActivity activity, Context context, int layoutRes)
	{
		super(context, layoutRes);
		this.activity = activity;
	}

	@Override
	protected void convert(ViewHolder holder, ApplyFastMailInfoEntity.DataBean.GoodsBean item)
	{
		holder.setImageUrl(R.id.product_list_item_img, item.getOriginal_img());
		holder.setText(R.id.title, item.getGoods_name());
		holder.setText(R.id.small_title, item.getSpec_key_name());
	}
}
