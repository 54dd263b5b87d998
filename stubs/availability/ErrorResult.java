package availability;

/** Stand-in for Play services' ConnectionResult: the status code. */
public final class ErrorResult {
    public final int statusCode;

    public ErrorResult(int statusCode) {
        this.statusCode = statusCode;
    }
}
