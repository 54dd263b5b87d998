package T8;

/** Stands in for kotlinx.serialization's PolymorphicKind under a shrunk name: b is OPEN. */
public final class c_2 {
    public static final c_2 b = new c_2("OPEN");
    public final String name;

    private c_2(String name) {
        this.name = name;
    }
}
