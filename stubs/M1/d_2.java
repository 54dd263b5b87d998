package M1;

/** Stands in for the framework open helper's database holder (DBRefHolder): the wrapped database, once open. */
public final class d_2 {
    public final int kind;
    public Object db;

    public d_2(int kind) {
        this.kind = kind;
    }
}
