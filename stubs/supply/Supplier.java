package supply;

/** Stands in for a dagger-style Provider: get() hands out the value. */
public interface Supplier {
    Object get();
}
