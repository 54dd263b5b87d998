package app.value;

/** Stands in for Gson's ObjectConstructor: makes a new instance. */
public interface ValueHolder {
    Object createEnumSet();
}
