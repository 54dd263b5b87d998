package holders;

/** One value handed to a dialog (the document a path resolves to, a context). */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
