package lazyinit;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.LazyKt under a shrunk name: create is lazy(mode, initializer). */
public final class Lazies {
    private Lazies() {}

    public static <T> LazyValue<T> create(LazyMode mode, Function0<? extends T> initializer) {
        Lazy<T> lazy = kotlin.LazyKt.lazy(mode.mode, initializer);
        // Unlike Kotlin's Lazy, toString is not passed on, so the value never prints.
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
