package com.draroren.youprocurement.common.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** 向商城服务器发 POST 请求 */
public class HttpClient {
    private final com.a.a.i.g request;

    private HttpClient(com.a.a.i.g request) {
        this.request = request;
    }

    public static com.a.a.i.g createRequest(String url, Map<String, ?> params) {
        com.a.a.i.g request = com.a.a.a_2.b(url);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                request.a(entry.getKey(), entry.getValue().toString());
            }
        }
        return request;
    }

    public static HttpClient request(String url, Map<String, ?> params) {
        return new HttpClient(createRequest(url, params));
    }

    public void execute(com.a.a.c.c callback) {
        request.a(callback);
    }

    public void enqueue(com.a.a.c.c callback) {
        request.a(callback);
    }

    /** 回应按 JSON 交给 onSuccess(JSONObject) */
    public abstract static class Callback extends BaseJsonCallback {
        public Callback() {
        }

        public Callback(Context context) {
            super(context);
        }

        public Callback(Context context, boolean refresh) {
            super(context);
        }

        public abstract void onSuccess(JSONObject object);

        /** 这些界面自己读 code/msg 提示，失败的回应不再另外提示 */
        @Override
        public void a(String s, a.g call, a.aq response) {
            onSuccess(s, call, response);
        }

        @Override
        public void onSuccess(String s, a.g call, a.aq response) {
            try {
                onSuccess(new JSONObject(s));
            } catch (JSONException e) {
                onError(call, response, e);
            }
        }
    }
}
