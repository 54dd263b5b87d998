package licenses;

/** A string resource id (a licence row's link). */
public final class StringResource {
    public final int id;

    public StringResource(int id) {
        this.id = id;
    }
}
