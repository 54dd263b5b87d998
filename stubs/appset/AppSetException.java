package appset;

/** Stand-in for Play services' ApiException, with its status code (17: API unavailable). */
public final class AppSetException extends Exception {
    public final int statusCode;

    public AppSetException(int statusCode) {
        super(statusCode + ": API unavailable");
        this.statusCode = statusCode;
    }
}
