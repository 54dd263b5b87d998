package com.bumptech.glide;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for two things the shrinker merged under one name in this package: kotlin.io's
 * ByteStreamsKt (y readBytes, i copyTo) and the common base of the storage choices (OtgStorage,
 * SdCardStorage, ...), whose constructor takes the merged class's int id.
 */
public class c_2 {
    public final int id;

    public c_2(int id) {
        this.id = id;
    }

    public static byte[] y(InputStream input) throws IOException {
        return kotlin.io.ByteStreamsKt.readBytes(input);
    }

    public static long i(InputStream input, OutputStream output) throws IOException {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, 8 * 1024);
    }
}
