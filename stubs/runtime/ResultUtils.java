package runtime;

/** Stands in for kotlin.ResultKt.throwOnFailure under the name the code calls. */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
