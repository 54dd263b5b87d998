package V8;

/** Stands in for kotlinx.serialization's ObjectSerializer under a shrunk name: the object it serializes. */
public class P_2 {
    public final Object objectInstance;

    public P_2(Object objectInstance) {
        this.objectInstance = objectInstance;
    }
}
