package imageutil;

import java.nio.ByteBuffer;

/** Stands in for Glide's ByteBufferUtil.rewind: back to the start of the buffer. */
public final class ByteBufferUtil {
    private ByteBufferUtil() {}

    public static ByteBuffer rewind(ByteBuffer buffer) {
        return (ByteBuffer) buffer.position(0);
    }
}
