package httpcodec;

import io.DataBuffer;
import io.DataSink;

/** Stands in for OkHttp 2's RetryableSink: keeps the whole request body so it can be written again. */
public final class ReplayableSink implements DataSink {
    public final DataBuffer content = new DataBuffer();

    @Override
    public void write(DataBuffer source, long byteCount) {
        source.moveTo(content, byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
