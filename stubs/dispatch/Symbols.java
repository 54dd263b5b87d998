package dispatch;

/** Stands in for kotlinx.coroutines' REUSABLE_CLAIMED marker (a reusable continuation in use). */
public final class Symbols {
    public static final Object REUSABLE_CLAIMED = new Object();

    private Symbols() {}
}
