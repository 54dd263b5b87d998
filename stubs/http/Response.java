package http;

import common.SharedHolder;

/** Stands in for OkHttp 2's Response: status code, message and headers (names and values in first). */
public final class Response {
    public final int code;
    public final String message;
    public final SharedHolder headers;

    public Response(int code, String message, SharedHolder headers) {
        this.code = code;
        this.message = message;
        this.headers = headers;
    }

    public String header(String name) {
        return headers.get(name);
    }
}
