package closeables;

/** Stands in for kotlin.jdk7.AutoCloseableKt (closeFinally) under a shrunk name; hands on to it. */
public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(closeable, cause);
    }
}
