package httpcodec;

import java.io.IOException;

import http.Request;
import http.Response;
import io.DataSink;

/** Stands in for OkHttp 2's HttpStream: writes one request and reads its response. */
public interface ExchangeCodec {
    DataSink createRequestBody(Request request, long contentLength);

    void writeRequestHeaders(Request request);

    void writeRequestBody(ReplayableSink requestBody);

    void finishRequest();

    Response readResponseHeaders();

    StreamResponseBody openResponseBody(Response response);

    void releaseConnectionOnIdle();

    boolean canReuseConnection();

    void disconnect(HttpExchange exchange) throws IOException;
}
