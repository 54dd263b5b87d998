package app.status;

/** Stand-in for Play services' result status. */
public final class ErrorResult {
    public static final ErrorResult OK = new ErrorResult(0);
    public final int code;

    public ErrorResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
