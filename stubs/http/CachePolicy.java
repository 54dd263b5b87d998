package http;

/** Stands in for OkHttp 2's CacheControl, kept as the header text it came from. */
public final class CachePolicy {
    public final String headerValue;

    public CachePolicy(String headerValue) {
        this.headerValue = headerValue;
    }
}
