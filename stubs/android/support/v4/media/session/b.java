package android.support.v4.media.session;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Library helpers the shrinker moved into this class: b is kotlinx.serialization's
 * buildSerialDescriptor (the builder lambda receives the element-name list);
 * n is Kotlin's until.
 */
public final class b {
    private b() {}

    /** Kotlin's until: from up to, not including, to. */
    public static kotlin.ranges.IntRange n(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    public static T8.g_2 b(String serialName, Object kind, T8.g_2[] typeParameters, Function1 builder) {
        ArrayList<String> elements = new ArrayList<>();
        builder.invoke(elements);
        T8.h_2 descriptor = new T8.h_2(serialName, elements.toArray(new String[0]));
        descriptor.i = typeParameters;
        return descriptor;
    }
}
