package io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Stands in for okio's buffered sink over a socket's output stream. */
public final class OutputSink implements DataSink {
    public final OutputStream out;

    public OutputSink(OutputStream out) {
        this.out = out;
    }

    public void writeUtf8(String text) {
        byte[] bytes = text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        DataBuffer buffer = new DataBuffer();
        buffer.write(bytes, 0, bytes.length);
        write(buffer, buffer.size);
    }

    /**
     * Unlike okio's buffered sink, which holds bytes until a flush or a full segment, this writes
     * straight to the stream.
     */
    @Override
    public void write(DataBuffer source, long byteCount) {
        try {
            out.write(source.data, 0, (int) byteCount);
            source.moveTo(new DataBuffer(), byteCount);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
