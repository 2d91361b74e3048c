package com.draroren.youprocurement.ui.activity;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ExpressListEntity;

import org.json.JSONException;
import org.json.JSONObject;

class ExpressCompanyResponseHandler extends com.a.a.c.c
{
	ReturnInfoActivity activity;

	ExpressCompanyResponseHandler(ReturnInfoActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void a(String jsonStr, a.g arg0, a.aq arg2)
	{

		try
		{
			JSONObject json = new JSONObject(jsonStr);
			Gson gson = new Gson();
			activity.expressList = gson.fromJson(jsonStr, ExpressListEntity.class);
			activity.giveMethodAdapter.clear();
			activity.giveMethodAdapter.addData(activity.expressList.getData());
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
}
