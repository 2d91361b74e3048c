/*
 * OkGo string callback base. On a successful HTTP reply it parses the body as JSON and shows a
 * short toast with info when status is present and not 1. On a transport error it toasts a fixed
 * connection-failure message. Both toasts need a context, so the no-argument constructor silences
 * them.
 */
package com.draroren.youprocurement.common.util;

import android.content.Context;
import android.widget.Toast;

import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** 服务器回应先提示失败的 info，再由子类覆盖的 onSuccess 处理；失败转给 onError */
public class BaseJsonCallback extends StringCallback {
    private Context context;

    public BaseJsonCallback() {
    }

    public BaseJsonCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {
        showFailure(s);
    }

    /** 回应的 status 不是 1 时提示它的 info */
    private void showFailure(String s) {
        try {
            JSONObject json = new JSONObject(s);
            // Example: a body with status 0 and info x toasts x, while status 1 or no status shows
            // nothing; a non-numeric status ends in the caught JSONException.
            if (context != null && json.has("status") && json.getInt("status") != 1) {
                Toast.makeText(context, json.optString("info"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // 不是 JSON 的回应由子类自己处理
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        if (context != null) {
            Toast.makeText(context, "网络连接失败", Toast.LENGTH_SHORT).show();
        }
    }
}
