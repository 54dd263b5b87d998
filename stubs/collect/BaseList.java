package collect;

/** Stands in for Kotlin's read-only AbstractList under a second shrunk name (see app.collect.ListBase). */
public abstract class BaseList extends app.collect.ListBase {
    protected BaseList(int unused) {
        super(unused);
    }
}
