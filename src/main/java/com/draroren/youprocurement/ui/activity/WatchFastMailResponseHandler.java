/*
 * Fills the shipment-info screen from the server reply: after base handling, a status of 1 is
 * mapped with Gson onto ApplyFastMailInfoEntity, stored on the activity, and its goods handed to
 * goodsAdapter.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ApplyFastMailInfoEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class WatchFastMailResponseHandler extends BaseJsonCallback
{
	WatchFastMailInfoActivity activity;

	WatchFastMailResponseHandler(WatchFastMailInfoActivity activity, Context context)
	{
		super(context);
		this.activity = activity;
	}

	@Override
	public void onSuccess(String jsonStr, Call call, Response response)
	{
		super.onSuccess(jsonStr, call, response);
		try
		{
			JSONObject json = new JSONObject(jsonStr);
			if (json.getInt("status") == 1)
			{
				Gson gson = new Gson();
				activity.expressInfo = gson.fromJson(jsonStr, ApplyFastMailInfoEntity.class);
				activity.goodsAdapter.setData(activity.expressInfo.getData().getGoods());
				// Goods are set even without tracking; an empty tracking list only shows a toast
				// and leaves expressAdapter untouched, and showExpressInfo runs in both cases.
				if (activity.expressInfo.getData().getExpress().isEmpty())
				{
					Toast.makeText(activity, "暂无物流信息", Toast.LENGTH_SHORT).show();
				}
				else
				{
					activity.expressAdapter.setData(activity.expressInfo.getData().getExpress());
				}
				activity.showExpressInfo();
			}
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
}
