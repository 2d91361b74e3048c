// Stand-in for the request library's entry point (obfuscated as com.a.a.a_2); the work is done by okhttp3.
package com.a.a;

import com.a.a.i.g;

public class a_2 {
    /** Starts a POST request to this URL. */
    public static g b(String url) {
        return new g(url);
    }
}
