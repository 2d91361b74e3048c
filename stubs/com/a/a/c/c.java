// Stand-in for the request library's string callback (obfuscated as com.a.a.c.c).
package com.a.a.c;

public abstract class c {
    /** The response body, on the main thread. */
    public abstract void a(String body, a.g call, a.aq response);

    /** A failed call or a response that is not 2xx, on the main thread. */
    public void b(a.g call, a.aq response, Exception e) {
    }
}
