package httpcodec;

import io.DataBuffer;
import io.DataSink;

/** Stands in for OkHttp 2's chunked sink: each write goes out as a chunk; close ends the body. */
public final class ChunkedSink implements DataSink {
    public final HttpCodec codec;

    public ChunkedSink(HttpCodec codec) {
        this.codec = codec;
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        if (byteCount == 0) {
            return;
        }
        codec.sink.writeUtf8(Long.toHexString(byteCount) + "\r\n");
        codec.sink.write(source, byteCount);
        codec.sink.writeUtf8("\r\n");
    }

    @Override
    public void flush() {
        codec.sink.flush();
    }

    @Override
    public void close() {
        codec.sink.writeUtf8("0\r\n\r\n");
        codec.state = 3;
    }
}
