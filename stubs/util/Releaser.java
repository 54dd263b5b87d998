package util;

import java.io.Closeable;

/** Stands in for the pool's closeQuietly: closes, ignoring failures. */
public final class Releaser {
    private Releaser() {}

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
                // closing is best effort
            }
        }
    }
}
