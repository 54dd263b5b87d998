package crash;

import stacktrace.StackTraceFilter;

/** Stands in for Crashlytics' MiddleOutStrategy: keeps the first and last frames up to the size, drops the middle. */
public final class FallbackStackTraceFilter implements StackTraceFilter {
    public final int maxSize;

    public FallbackStackTraceFilter(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxSize) {
            return stackTrace;
        }
        int head = maxSize / 2;
        int tail = maxSize - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxSize];
        System.arraycopy(stackTrace, 0, trimmed, 0, head);
        System.arraycopy(stackTrace, stackTrace.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
