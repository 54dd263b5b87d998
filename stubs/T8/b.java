package T8;

/** Stands in for kotlinx.serialization's ContextDescriptor: a descriptor named after its base class. */
public final class b implements g_2 {
    public final g_2 original;
    public final Object kClass;

    public b(g_2 original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String getSerialName() {
        return original.getSerialName() + "<" + kClass + ">";
    }
}
