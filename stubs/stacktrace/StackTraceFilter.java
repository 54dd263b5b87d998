package stacktrace;

/** Stands in for Crashlytics' StackTraceTrimmingStrategy. */
public interface StackTraceFilter {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
