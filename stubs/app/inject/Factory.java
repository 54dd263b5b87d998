package app.inject;

/** Stands in for a dagger-style Factory: get() makes the value. */
public interface Factory {
    Object get();
}
