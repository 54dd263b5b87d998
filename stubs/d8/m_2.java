package d8;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin's synchronized lazy (kotlin.LazyKt.lazy) under a shrunk name. */
public final class m_2 implements Lazy {
    private final Lazy lazy;

    public m_2(Function0 initializer) {
        lazy = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
