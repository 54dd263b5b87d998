package options;

/** Stand-in for the app set id client's options: the scope asked for. */
public final class ClientOptions {
    public final Object scope;

    public ClientOptions(Object scope) {
        this.scope = scope;
    }
}
