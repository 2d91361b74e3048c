// Stand-in for the request library's string callback.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class StringCallback {
    /** The response body, on the main thread. */
    public abstract void onSuccess(String body, Call call, Response response);

    /** A failed call or a response that is not 2xx, on the main thread. */
    public void onError(Call call, Response response, Exception e) {
    }
}
