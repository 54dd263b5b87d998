package common;

/** Stands in for kotlin.jvm.internal.Intrinsics under a shrunk name (see app.util2.Intrinsics). */
public final class Checks extends app.util2.Intrinsics {
    private Checks() {}
}
