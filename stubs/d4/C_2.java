package d4;

/** Stands in for Play services' Preconditions under a shrunk name: h is checkNotNull. */
public final class C_2 {
    private C_2() {}

    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
