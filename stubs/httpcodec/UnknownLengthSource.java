package httpcodec;

import io.DataBuffer;

/** Stands in for OkHttp 2's unknown-length source: reads until the connection ends. */
public final class UnknownLengthSource extends AbstractSource {
    public UnknownLengthSource(HttpCodec codec) {
        super(codec);
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        long read = codec.readInto(sink, byteCount);
        if (read == -1) {
            endOfInput();
        }
        return read;
    }
}
