/*
 * Unlike Glide's ByteBufferStream, this keeps InputStream's defaults, so mark and reset are
 * unsupported.
 */
package imageutil;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Stands in for Glide's ByteBufferStream: reads a ByteBuffer from its position to its limit. */
public final class ByteBufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int count) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int read = Math.min(count, buffer.remaining());
        buffer.get(bytes, offset, read);
        return read;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }
}
