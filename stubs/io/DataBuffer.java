package io;

import java.io.ByteArrayOutputStream;

/** Stands in for okio's Buffer as OkHttp 2 copies it: bytes in memory with their count. */
public final class DataBuffer {
    public long size;
    public byte[] data = new byte[0];

    public void write(byte[] bytes, int offset, int count) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data, 0, (int) size);
        out.write(bytes, offset, count);
        data = out.toByteArray();
        size = data.length;
    }

    public void copyTo(DataBuffer out, long offset, long byteCount) {
        out.write(data, (int) offset, (int) byteCount);
    }

    /** Moves up to byteCount bytes from the front of this buffer to out; returns how many. */
    public long moveTo(DataBuffer out, long byteCount) {
        int count = (int) Math.min(size, byteCount);
        out.write(data, 0, count);
        byte[] rest = new byte[(int) size - count];
        System.arraycopy(data, count, rest, 0, rest.length);
        data = rest;
        size = rest.length;
        return count;
    }
}
