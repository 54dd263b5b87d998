package errors;

/** Stand-in for the Facebook SDK's exception description for logs. */
public final class ErrorFormatter {
    private ErrorFormatter() {}

    public static String describe(Throwable error) {
        return String.valueOf(error);
    }
}
