package app.tasks;

/** Stands in for a Provider's get under the name the shared callback holder implements. */
public interface Supplier {
    Object get();
}
