/*
 * Handles the tracking lookup started from the return-info screen: after base handling, a reply
 * whose status is 1 is mapped with Gson onto ExpressEntity and stored on the activity; other
 * statuses change nothing.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.draroren.youprocurement.common.bean.ExpressEntity;
import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ExpressInfoResponseHandler extends BaseJsonCallback
{
	ReturnInfoActivity activity;

	ExpressInfoResponseHandler(ReturnInfoActivity activity, Context context)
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
				activity.expressEntity = gson.fromJson(jsonStr, ExpressEntity.class);
				// With tracking entries, the list adapter gets them, expressCount records how
				// many, and the submit form is hidden so the tracking view remains; with none, the
				// detail section is hidden and an empty-tracking toast is shown.
				if (! activity.expressEntity.getData().getExpress().isEmpty())
				{
					activity.fastAdapter.setData(activity.expressEntity.getData().getExpress());
					activity.expressCount = activity.expressEntity.getData().getExpress().size();
					activity.submitInfoLayout.setVisibility(View.GONE);
				}
				else
				{
					activity.fastDetailLayout.setVisibility(View.GONE);
					Toast.makeText(activity.context, "物流信息为空", Toast.LENGTH_SHORT).show();
				}
			}
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
}
