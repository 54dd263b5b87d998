package dynamic;

/** Stand-in for Play services' ObjectWrapper: an object passed across a binder. */
public class WrappedObject {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
