package runtime;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Stands in for Kotlin's Reflection.renderLambdaToString under a shrunk name. */
public final class LambdaRenderer {
    private LambdaRenderer() {}

    public static String render(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
