package k3;

/** Stand-in for datatransport's Encoding under a shrunk name. */
public final class b {
    public final String name;

    public b(String name) {
        this.name = name;
    }
}
