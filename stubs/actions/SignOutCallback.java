package actions;

/** Stand-in for Play services' sign-out callback: the connection to drop. */
public final class SignOutCallback {
    public final Object connection;

    public SignOutCallback(Object connection) {
        this.connection = connection;
    }
}
