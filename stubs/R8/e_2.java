package R8;

/** Stands in for kotlinx.serialization's PolymorphicSerializer under a shrunk name; a is the base class. */
public class e_2 {
    public final Object a;

    public e_2(Object baseClass) {
        this.a = baseClass;
    }
}
