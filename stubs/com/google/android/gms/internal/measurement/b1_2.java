package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

/** Stand-in for Google Analytics' upload-batch proto: raw bytes and its bundles. */
public class b1_2 {
    public final ArrayList<d1_2> bundles = new ArrayList<>();
    private byte[] bytes = new byte[0];

    /**
     * Keeps the bytes unparsed, so the batch has no bundles, unlike a protobuf parse, which reads
     * them out.
     */
    public static b1_2 of(byte[] bytes) {
        b1_2 batch = new b1_2();
        batch.bytes = bytes;
        return batch;
    }

    /** A new builder. */
    public static a1_2 o() {
        return new a1_2(new b1_2());
    }

    public void merge(byte[] payload) {
        bytes = payload;
    }

    public int n() {
        return bundles.size();
    }

    public d1_2 q(int index) {
        return bundles.get(index);
    }

    public static void x(b1_2 batch, int index, d1_2 bundle) {
        batch.bundles.set(index, bundle);
    }

    public byte[] c() {
        return bytes;
    }
}
