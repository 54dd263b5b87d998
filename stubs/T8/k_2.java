package T8;

/** Stands in for kotlinx.serialization's StructureKind under a shrunk name: e is OBJECT. */
public final class k_2 {
    public static final k_2 e = new k_2("OBJECT");
    public final String name;

    private k_2(String name) {
        this.name = name;
    }
}
