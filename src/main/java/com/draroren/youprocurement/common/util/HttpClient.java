/*
 * Builds OkGo POST requests from a parameter map and runs them with a string callback; request
 * wraps the built request so that callers can chain execute. The nested Callback turns the body
 * into a JSONObject for subclasses and sends bodies that are not JSON to onError.
 */
package com.draroren.youprocurement.common.util;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/** 向商城服务器发 POST 请求 */
public class HttpClient {
    private final PostRequest request;

    private HttpClient(PostRequest request) {
        this.request = request;
    }

    public static PostRequest createRequest(String url, Map<String, ?> params) {
        PostRequest request = OkGo.post(url);
        // Each value is posted in its toString form; entries with a null value are left out, so an
        // absent optional id is simply not sent.
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                request.params(entry.getKey(), entry.getValue().toString());
            }
        }
        return request;
    }

    public static HttpClient request(String url, Map<String, ?> params) {
        return new HttpClient(createRequest(url, params));
    }

    public void execute(StringCallback callback) {
        request.execute(callback);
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
        public void onSuccess(String s, Call call, Response response) {
            // Unlike the base class, this skips the status toast; a body that is not JSON becomes
            // an onError call and gets its connection-failure toast.
            try {
                onSuccess(new JSONObject(s));
            } catch (JSONException e) {
                onError(call, response, e);
            }
        }
    }
}
