package closeables;

/** Stands in for Kotlin's AutoCloseable.closeFinally: a close failure joins cause, else is thrown. */
public final class AutoCloseables {
    private AutoCloseables() {}

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable closeError) {
            if (cause == null) throw AutoCloseables.<RuntimeException>rethrow(closeError);
            cause.addSuppressed(closeError);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
