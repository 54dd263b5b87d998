package httpcodec;

import common.SharedHolder;
import streams.DataSource;

/** Stands in for OkHttp 2's RealResponseBody: the response headers and the body's source. */
public final class StreamResponseBody extends http.ResponseBody {
    public final SharedHolder headers;
    private final DataSource source;

    public StreamResponseBody(SharedHolder headers, DataSource source) {
        this.headers = headers;
        this.source = source;
    }

    @Override
    public DataSource source() {
        return source;
    }
}
