package app.events;

import java.util.Map;

/** Stand-in for the ads SDK's logged network request: url, method, headers and body. */
public final class RequestDetails {
    public final String url;
    public final String method;
    public final Map headers;
    public final byte[] body;

    public RequestDetails(String url, String method, Map headers, byte[] body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
