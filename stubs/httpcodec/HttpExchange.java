package httpcodec;

import http.PooledConnection;
import http.Request;
import http.Response;

/** Stands in for OkHttp 2's HttpEngine: one request on a connection and its response. */
public final class HttpExchange {
    public final Request userRequest;
    public final PooledConnection connection;
    public long sentRequestMillis = -1L;
    public Response response;

    public HttpExchange(Request userRequest, PooledConnection connection) {
        this.userRequest = userRequest;
        this.connection = connection;
    }

    public Response getResponse() {
        if (response == null) {
            throw new IllegalStateException();
        }
        return response;
    }

    /** Whether the response carries a body: not for HEAD, 1xx, 204 or 304, unless a length or chunking says so. */
    public static boolean hasBody(Response response) {
        int code = response.code;
        if ((code < 100 || code >= 200) && code != 204 && code != 304) {
            return true;
        }
        return HeaderUtils.contentLength(response.headers) != -1L || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
    }
}
