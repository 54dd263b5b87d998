package httpcodec;

import io.DataBuffer;

/** Stands in for OkHttp 2's fixed-length source: reads exactly the given number of bytes. */
public final class FixedLengthSource extends AbstractSource {
    private long remaining;

    public FixedLengthSource(HttpCodec codec, long length) {
        super(codec);
        this.remaining = length;
        if (length == 0) {
            endOfInput();
        }
    }

    @Override
    public long read(DataBuffer sink, long byteCount) {
        if (remaining == 0) {
            return -1;
        }
        long read = codec.readInto(sink, Math.min(remaining, byteCount));
        if (read > 0 && (remaining -= read) == 0) {
            endOfInput();
        }
        return read;
    }
}
