package http;

import java.net.URI;

/** Stands in for OkHttp 2's HttpUrl: a parsed http or https URL. */
public class HttpUrl {
    public final String url;
    public final String scheme;
    public final String host;
    public final int port;
    public final String encodedPath;
    public final String encodedQuery;

    public HttpUrl(String url) {
        URI uri = URI.create(url);
        this.url = url;
        this.scheme = uri.getScheme();
        this.host = uri.getHost();
        this.port = uri.getPort() != -1 ? uri.getPort() : "https".equals(scheme) ? 443 : 80;
        this.encodedPath = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.encodedQuery = uri.getRawQuery();
    }

    public String encodedQuery() {
        return encodedQuery;
    }

    /** The first index in [pos, limit) of input holding one of delimiters, else limit. */
    public static int delimiterOffset(String input, String delimiters, int pos, int limit) {
        for (int i = pos; i < limit; i++) {
            if (delimiters.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return limit;
    }

    @Override
    public String toString() {
        return url;
    }
}
