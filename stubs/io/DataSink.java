package io;

import java.io.Closeable;
import java.io.Flushable;

/** Stands in for okio's Sink: takes bytes out of a buffer. */
public interface DataSink extends Closeable, Flushable {
    void write(DataBuffer source, long byteCount);

    @Override
    void flush();

    @Override
    void close();
}
