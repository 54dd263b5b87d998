package appset;

/** Stand-in for Play services' AppSetIdInfo: the id and its scope (1 app, 2 developer). */
public final class AppSetIdInfo {
    public final String id;
    public final int scope;

    public AppSetIdInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
