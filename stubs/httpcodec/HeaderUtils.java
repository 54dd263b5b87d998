package httpcodec;

import common.SharedHolder;

/** Stands in for OkHttp 2's OkHeaders.contentLength: the Content-Length, or -1. */
public final class HeaderUtils {
    private HeaderUtils() {}

    public static long contentLength(SharedHolder headers) {
        String value = headers.get("Content-Length");
        try {
            return value == null ? -1L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
