package streams;

import java.io.Closeable;

import io.DataBuffer;

/** Stands in for okio's Source: read appends up to byteCount bytes to the buffer, -1 at the end. */
public interface DataSource extends Closeable {
    long read(DataBuffer sink, long byteCount);

    @Override
    void close();
}
