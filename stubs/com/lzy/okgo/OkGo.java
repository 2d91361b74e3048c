// Stand-in for the request library's entry point (OkGo); the work is done by okhttp3.
package com.lzy.okgo;

import com.lzy.okgo.request.PostRequest;

public class OkGo {
    /** Starts a POST request to this URL. */
    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
