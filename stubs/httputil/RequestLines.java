package httputil;

import http.HttpUrl;

/** Stands in for OkHttp 2's RequestLine.requestPath: the path, then the query after '?'. */
public final class RequestLines {
    private RequestLines() {}

    public static String requestPath(HttpUrl url) {
        return url.encodedQuery != null ? url.encodedPath + '?' + url.encodedQuery : url.encodedPath;
    }
}
