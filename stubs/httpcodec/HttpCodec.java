package httpcodec;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import common.SharedHolder;
import http.Response;
import io.DataBuffer;
import io.OutputSink;
import web.HeaderSet;

/**
 * Stands in for OkHttp 2's HttpConnection, the HTTP/1 codec. state: 0 idle, 1 open request body, 2
 * writing it, 3 reading response headers, 4 open response body, 5 reading it, 6 closed.
 */
public final class HttpCodec {
    public final Object pool;
    public final Object connection;
    public final OutputSink sink;
    public final InputStream in;
    public int state;
    public int onIdle;

    public HttpCodec(Object pool, Object connection, InputStream in, OutputSink sink) {
        this.pool = pool;
        this.connection = connection;
        this.in = in;
        this.sink = sink;
    }

    public void writeRequest(String requestLine, HeaderSet headers) {
        if (state != 0) {
            throw new IllegalStateException("state: " + state);
        }
        StringBuilder text = new StringBuilder(requestLine).append("\r\n");
        for (int i = 0; i < headers.namesAndValues.length; i += 2) {
            text.append(headers.namesAndValues[i]).append(": ").append(headers.namesAndValues[i + 1]).append("\r\n");
        }
        sink.writeUtf8(text.append("\r\n").toString());
        state = 1;
    }

    public String readLine() {
        try {
            StringBuilder line = new StringBuilder();
            int c;
            // At end of stream this returns the partial line rather than throwing EOFException as
            // OkHttp's strict line read does, and each byte becomes one char without UTF-8
            // decoding.
            while ((c = in.read()) != -1 && c != '\n') {
                if (c != '\r') {
                    line.append((char) c);
                }
            }
            return line.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Unlike OkHttp 2, which reads past 100 Continue statuses to the final one, this stub returns
     * the first status line.
     */
    public Response readResponse() {
        if (state != 1 && state != 3) {
            throw new IllegalStateException("state: " + state);
        }
        String[] status = readLine().split(" ", 3);
        ArrayList<String> namesAndValues = new ArrayList<>();
        for (String line = readLine(); !line.isEmpty(); line = readLine()) {
            int colon = line.indexOf(':');
            namesAndValues.add(line.substring(0, colon).trim());
            namesAndValues.add(line.substring(colon + 1).trim());
        }
        state = 4;
        return new Response(Integer.parseInt(status[1]), status.length > 2 ? status[2] : "",
                new SharedHolder(namesAndValues.toArray(new String[0]), null));
    }

    public AbstractSource newFixedLengthSource(long length) {
        if (state != 4) {
            throw new IllegalStateException("state: " + state);
        }
        state = 5;
        return new FixedLengthSource(this, length);
    }

    /** Reads up to byteCount bytes from the socket into the buffer; -1 at its end. */
    public long readInto(DataBuffer sink, long byteCount) {
        try {
            byte[] bytes = new byte[(int) Math.min(byteCount, 8192)];
            int read = in.read(bytes);
            if (read > 0) {
                sink.write(bytes, 0, read);
            }
            return read;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
