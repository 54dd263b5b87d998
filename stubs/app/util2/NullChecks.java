package app.util2;

/** Stands in for kotlin.jvm.internal.Intrinsics under a shrunk name (see app.util2.Intrinsics). */
public final class NullChecks extends app.util2.Intrinsics {
    private NullChecks() {}
}
