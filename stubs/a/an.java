// Stand-in for the obfuscated request body class of the request library (okhttp's RequestBody): holds a body text.
package a;

public class an {
    final String mediaType;
    final String content;

    private an(String mediaType, String content) {
        this.mediaType = mediaType;
        this.content = content;
    }

    /** A body with this content; a null media type means JSON, as the shop's callers send. */
    public static an a(String mediaType, String content) {
        return new an(mediaType == null ? "application/json; charset=utf-8" : mediaType, content);
    }

    public okhttp3.RequestBody toOkHttp() {
        return okhttp3.RequestBody.create(okhttp3.MediaType.parse(mediaType), content);
    }
}
