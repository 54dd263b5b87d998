package checks;

/** Stands in for Play services' Preconditions.checkNotNull under the name its resource reader uses. */
public final class ContextChecks {
    private ContextChecks() {}

    public static <T> T requireContext(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
