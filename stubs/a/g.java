// Stand-in for the obfuscated HTTP call class of the request library: wraps an okhttp3 call.
package a;

public class g {
    public final okhttp3.Call call;

    public g(okhttp3.Call call) {
        this.call = call;
    }
}
