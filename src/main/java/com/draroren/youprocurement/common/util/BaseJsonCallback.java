package com.draroren.youprocurement.common.util;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/** 服务器回应先到 a(...)，再转给子类覆盖的 onSuccess；失败转给 onError */
public class BaseJsonCallback extends com.a.a.c.c {
    private Context context;

    public BaseJsonCallback() {
    }

    public BaseJsonCallback(Context context) {
        this.context = context;
    }

    @Override
    public void a(String s, a.g call, a.aq response) {
        showFailure(s);
        onSuccess(s, call, response);
    }

    /** 回应的 status 不是 1 时提示它的 info */
    private void showFailure(String s) {
        try {
            JSONObject json = new JSONObject(s);
            if (context != null && json.has("status") && json.getInt("status") != 1) {
                Toast.makeText(context, json.optString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // 不是 JSON 的回应由子类自己处理
        }
    }

    public void onSuccess(String s, a.g call, a.aq response) {
    }

    @Override
    public void b(a.g call, a.aq response, Exception e) {
        onError(call, response, e);
    }

    public void onError(a.g call, a.aq response, Exception e) {
        if (context != null) {
            Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }
}
