/*
 * Parses the add-address reply after the base callback's own success handling; a status of 1 shows
 * a success toast and closes the activity.
 */
package com.draroren.youprocurement.ui.activity;

import android.content.Context;
import android.widget.Toast;

import com.draroren.youprocurement.common.util.BaseJsonCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class AddressAddResponseHandler extends BaseJsonCallback
{
	AddressAddActivity activity;

	AddressAddResponseHandler(AddressAddActivity activity, Context context)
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
			// Other statuses keep the screen open with no message from here; a body that is not
			// JSON or lacks an integer status is only logged.
			if (json.getInt("status") == 1)
			{
				Toast.makeText(activity.context, "添加成功", Toast.LENGTH_SHORT).show();
				activity.finish();
			}
		}
		catch(JSONException e)
		{
			e.printStackTrace();
		}
	}
}
