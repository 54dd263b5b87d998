package d8;

/** Stands in for kotlin.ExceptionsKt under a shrunk name: a is addSuppressed. */
public final class a_2 {
    private a_2() {}

    public static void a(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
