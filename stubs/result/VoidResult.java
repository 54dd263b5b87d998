package result;

/** Stands in for kotlin.Unit under a shrunk name: INSTANCE is Unit.INSTANCE. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private VoidResult() {}
}
