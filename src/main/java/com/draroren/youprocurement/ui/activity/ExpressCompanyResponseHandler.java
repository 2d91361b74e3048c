/*
 * Fills the courier-company list from the server reply: the body is mapped with Gson onto
 * ExpressListEntity, stored on the activity as expressList, and its data becomes the rows of the
 * adapter the picker dialog uses.
 */
package com.draroren.youprocurement.ui.activity;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ExpressListEntity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ExpressCompanyResponseHandler extends StringCallback
{
	ReturnInfoActivity activity;

	ExpressCompanyResponseHandler(ReturnInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess(String jsonStr, Call call, Response response)
	{

		try
		{
			JSONObject json = new JSONObject(jsonStr);
			Gson gson = new Gson();
			activity.expressList = gson.fromJson(jsonStr, ExpressListEntity.class);
			// Clearing before adding keeps rows from an earlier load from piling up.
			activity.expressCompanyAdapter.clear();
			activity.expressCompanyAdapter.addData(activity.expressList.getData());
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
}
