// Stand-in for the obfuscated HTTP response class of the request library: wraps an okhttp3 response.
package a;

public class aq {
    public final okhttp3.Response response;

    public aq(okhttp3.Response response) {
        this.response = response;
    }
}
