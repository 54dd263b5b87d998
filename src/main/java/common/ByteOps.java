package common;

/** Byte-array XOR for the CMAC blocks, and an address check for notifications. */
public final class ByteOps {
    private ByteOps() {
    }

    /** length bytes: a from offsetA XOR b from offsetB. */
    public static byte[] xorBlock(int offsetA, int offsetB, int length, byte[] a, byte[] b) {
        if (length < 0 || a.length - length < offsetA || b.length - length < offsetB) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (a[offsetA + i] ^ b[offsetB + i]);
        }
        return result;
    }

    public static byte[] xorWithKey(byte[] a, byte[] b) {
        if (a.length != b.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorBlock(0, 0, a.length, a, b);
    }

    public static boolean isBlankAddress(String address) {
        return address == null || address.trim().isEmpty();
    }
}
