package app.misc;

/** Stand-in for Play services' app set id storage failure. */
public final class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
