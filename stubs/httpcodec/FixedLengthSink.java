package httpcodec;

import java.net.ProtocolException;

import io.DataBuffer;
import io.DataSink;

/** Stands in for OkHttp 2's fixed-length sink: takes exactly the announced number of bytes. */
public final class FixedLengthSink implements DataSink {
    public final HttpCodec codec;
    private long remaining;

    public FixedLengthSink(HttpCodec codec, long length) {
        this.codec = codec;
        this.remaining = length;
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        if (byteCount > remaining) {
            // Unlike OkHttp 2, which throws the ProtocolException itself, this stub wraps it in an
            // IllegalStateException.
            throw new IllegalStateException(new ProtocolException("expected " + remaining + " bytes but received " + byteCount));
        }
        codec.sink.write(source, byteCount);
        remaining -= byteCount;
    }

    @Override
    public void flush() {
        codec.sink.flush();
    }

    @Override
    public void close() {
        if (remaining > 0) {
            throw new IllegalStateException(new ProtocolException("unexpected end of stream"));
        }
        codec.state = 3;
    }
}
