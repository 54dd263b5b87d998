package runtime;

import kotlin.jvm.internal.ReflectionFactory;

/** Stands in for kotlin.jvm.internal.Reflection's factory field under a shrunk name. */
public final class Reflections {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflections() {}
}
