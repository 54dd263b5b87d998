package com.google.android.gms.internal.measurement;

/** Stand-in for the crypto helper that derives CMAC subkeys (a doubling in GF(2^128)). */
public class v1_2 {
    public static byte[] d(byte[] block) {
        byte[] out = new byte[block.length];
        for (int i = 0; i < block.length; i++) {
            int next = i + 1 < block.length ? (block[i + 1] & 0xff) >>> 7 : 0;
            out[i] = (byte) ((block[i] << 1) | next);
        }
        if ((block[0] & 0x80) != 0) {
            out[block.length - 1] ^= (byte) 0x87;
        }
        return out;
    }
}
