package com.bumptech.glide;

import java.io.InputStream;

/** Stands in for Kotlin's InputStream.readBytes under the name the result mapper uses. */
public final class ByteStreams {
    private ByteStreams() {}

    public static byte[] readBytes(InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
