package d8;

/** Stands in for kotlin.Unit under a shrunk name: a is Unit.INSTANCE. */
public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private x_2() {}
}
