package app.codec;

import java.security.MessageDigest;

/** Stand-in for the ads SDK's digest helper: hex digest of a text, or null when the algorithm is missing. */
public final class Digests {
    private Digests() {}

    public static String hash(String text, String algorithm) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
