package l3;

/** Stand-in for datatransport's CCTDestination under a shrunk name: e is the default destination. */
public final class a_2 {
    public static final a_2 e = new a_2("cct");
    public final String name;

    private a_2(String name) {
        this.name = name;
    }
}
