package app.util2;

import java.util.Iterator;

/**
 * Stands in for kotlin.jvm.internal.Intrinsics under the shrunk names the code calls (the same
 * checks under their Kotlin names, and the short forms a, c, e, f, h); each hands on to Kotlin's.
 * The other renamed copies (t8.h_2, app.util2.h_2, checks.Checks, ...) extend this class.
 */
public class Intrinsics {
    protected Intrinsics() {}

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkParameter(Object value, String name) { checkNotNullParameter(value, name); }
    public static void checkExpression(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void checkValue(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void throwUninitializedPropertyAccessException(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static String plus(String first, Object second) { return kotlin.jvm.internal.Intrinsics.stringPlus(first, second); }
    public static Iterator arrayIterator(Object[] array) { return kotlin.jvm.internal.ArrayIteratorKt.iterator(array); }

    public static boolean a(Object first, Object second) { return areEqual(first, second); }
    public static void c(Object value) { checkNotNull(value); }
    public static void e(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void f(Object value, String name) { checkNotNullParameter(value, name); }
    public static Iterator h(Object[] array) { return arrayIterator(array); }
}
