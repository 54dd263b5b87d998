package measurement;

/** Stand-in for a Google Analytics flag: its default value. */
public class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get(Object unused) {
        return defaultValue;
    }
}
