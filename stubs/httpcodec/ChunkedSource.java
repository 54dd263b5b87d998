package httpcodec;

import io.DataBuffer;

/** Stands in for OkHttp 2's chunked source: reads each chunk's size line, then its bytes, until size 0. */
public final class ChunkedSource extends AbstractSource {
    public final HttpExchange exchange;
    private long chunkRemaining = -1;
    private boolean done;

    public ChunkedSource(HttpCodec codec, HttpExchange exchange) {
        super(codec);
        this.exchange = exchange;
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        // Reads after close go on here; OkHttp throws IllegalStateException.
        if (done) {
            return -1;
        }
        if (chunkRemaining <= 0) {
            if (chunkRemaining == 0) {
                codec.readLine();
            }
            String size = codec.readLine();
            int extension = size.indexOf(';');
            // A bad size line throws NumberFormatException, not OkHttp's ProtocolException.
            chunkRemaining = Long.parseLong((extension != -1 ? size.substring(0, extension) : size).trim(), 16);
            if (chunkRemaining == 0) {
                while (!codec.readLine().isEmpty()) {
                }
                done = true;
                endOfInput();
                return -1;
            }
        }
        long read = codec.readInto(sink, Math.min(chunkRemaining, byteCount));
        if (read > 0) {
            chunkRemaining -= read;
        }
        return read;
    }
}
