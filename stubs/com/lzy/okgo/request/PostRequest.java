// Stand-in for the request library's POST request: hands the call on to okhttp3
// and delivers the callback on the main thread. URLs of the shop's server go to the address in the system
// property shop.server.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();
    private RequestBody body;

    public PostRequest(String url) {
        this.url = url;
    }

    private static String target(String url) {
        String server = System.getProperty("shop.server");
        for (String host : new String[]{"https://api.example", "https://shop.example"}) {
            // Only these two hosts are rewritten, and only when shop.server is set; the library
            // sends every URL as given.
            if (server != null && url.startsWith(host)) {
                return server + url.substring(host.length());
            }
        }
        return url;
    }

    /** Adds a form parameter. */
    public PostRequest params(String key, String value) {
        form.add(key, value);
        return this;
    }

    /** Sends this body instead of the form. */
    public PostRequest upRequestBody(RequestBody body) {
        this.body = body;
        return this;
    }

    /** Sends the request; the callback runs on the main thread. */
    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(target(url))
                .post(body != null ? body : form.build()).build();
        final Handler main = new Handler(Looper.getMainLooper());
        final Call call = CLIENT.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, final IOException e) {
                main.post(new Runnable() {
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(Call c, final Response response) throws IOException {
                final String text = response.body().string();
                main.post(new Runnable() {
                    public void run() {
                        if (response.isSuccessful()) {
                            callback.onSuccess(text, call, response);
                        } else {
                            callback.onError(call, response, new IOException("HTTP " + response.code()));
                        }
                    }
                });
            }
        });
    }
}
